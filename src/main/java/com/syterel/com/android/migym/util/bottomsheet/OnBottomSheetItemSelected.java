/*
 * Callback that receives the package and class name of a tapped bottom-sheet item.
 */
package com.syterel.com.android.migym.util.bottomsheet;

public interface OnBottomSheetItemSelected {

    void onSelectedPackageName(String packageName, String className);
}
