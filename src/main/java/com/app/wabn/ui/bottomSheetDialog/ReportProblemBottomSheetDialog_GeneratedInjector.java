/*
 * The Hilt component implements this to inject a ReportProblemBottomSheetDialog.
 */
package com.app.wabn.ui.bottomSheetDialog;

public interface ReportProblemBottomSheetDialog_GeneratedInjector {
  void injectReportProblemBottomSheetDialog(ReportProblemBottomSheetDialog reportProblemBottomSheetDialog);
}
