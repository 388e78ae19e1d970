/*
 * Declares the single call through which Hilt_RateAppDialogFragment.onAttach injects
 * RateAppDialogFragment's fields.
 */
package com.pelrofen.protectvpn.presentation.fragment.connect_screen;

/**
 * The component implements this to inject fields into a RateAppDialogFragment.
 */
public interface RateAppDialogFragment_GeneratedInjector {
  void injectRateAppDialogFragment(RateAppDialogFragment rateAppDialogFragment);
}
