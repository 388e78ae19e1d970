/*
 * Replaces AssetManager's name-to-id lookup on SDK 34 and later with one that drops a leading @
 * before delegating.
 */
package com.pelrofen.protectvpn;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * Android's resource lookup skips a leading "@" in a name given to Resources.getIdentifier, such
 * as "@drawable/us"; Robolectric's port of it (4.18.1) does not. Named in robolectric.properties,
 * this makes the host look names up as a device does.
 */
@Implements(value = AssetManager.class, minSdk = 34)
public class ShadowResourceNames extends ShadowArscAssetManager14 {
  @Implementation(minSdk = 34)
  protected static int nativeGetResourceIdentifier(long ptr, String name, String defType,
      String defPackage) {
    return ShadowArscAssetManager10.nativeGetResourceIdentifier(
        ptr, name.startsWith("@") ? name.substring(1) : name, defType, defPackage);
  }
}
