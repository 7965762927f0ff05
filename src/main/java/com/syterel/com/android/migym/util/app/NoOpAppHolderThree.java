package com.syterel.com.android.migym.util.app;

/** Empty placeholder class. */
public final class NoOpAppHolderThree {
}
