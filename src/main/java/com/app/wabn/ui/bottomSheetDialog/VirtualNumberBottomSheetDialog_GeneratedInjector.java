/*
 * The Hilt component implements this to inject a VirtualNumberBottomSheetDialog.
 */
package com.app.wabn.ui.bottomSheetDialog;

public interface VirtualNumberBottomSheetDialog_GeneratedInjector {
  void injectVirtualNumberBottomSheetDialog(
      VirtualNumberBottomSheetDialog virtualNumberBottomSheetDialog);
}
