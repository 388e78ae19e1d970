package com.pelrofen.protectvpn;

/**
 * Generated code
 */
public final class ProtectVPNApp_ComponentTreeDeps {
}
