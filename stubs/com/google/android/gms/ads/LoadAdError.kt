/*
 * Stand-in for Google Mobile Ads' load error (see AdServer).
 */
package com.google.android.gms.ads

/**
 * Has no domain or cause.
 */
class LoadAdError(val code: Int, val message: String)
