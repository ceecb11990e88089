/*
 * Validates and sends the report form for the video at FileConstants.currentPosition. If no report
 * type is selected, a toast is shown. If the message is blank, the field is focused and marked
 * Required. Otherwise the message gets the app version, OS release and device name appended, the
 * keyboard is hidden, sendReport() is called and the bottom sheet is hidden.
 */
package photo.video.fullscreenstatus;

import android.os.Build;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import photo.video.fullscreenstatus.model.StatusItem;
import photo.video.fullscreenstatus.utils.FileConstants;
import photo.video.fullscreenstatus.utils.ScreenUtils;

class ReportSubmitListener implements View.OnClickListener {
    final FullScreenVideoActivity activity;

    ReportSubmitListener(FullScreenVideoActivity fullScreenVideoActivity) {
        this.activity = fullScreenVideoActivity;
    }

    @Override
    public void onClick(View view) {
        int checkedRadioButtonId = this.activity.reportOptions.getCheckedRadioButtonId();
        // Because of trim(), a message of only spaces counts as empty and is rejected.
        String message = this.activity.reportMessage.getText().toString().trim();
        // statusId is read before validation, so currentPosition must index videos even when the
        // form is rejected.
        String statusId = ((StatusItem) this.activity.videos.get(FileConstants.currentPosition)).getStatusId();

        if (checkedRadioButtonId == -1) {
            ScreenUtils.getInstance().showToast(this.activity, "Please select any report type");
        } else if (message.equals("")) {
            this.activity.reportMessage.requestFocus();
            this.activity.reportMessage.setError("Required");
        } else {
            String osVersion = Build.VERSION.RELEASE;
            ScreenUtils.getInstance();
            // For message "bad" on OS release 9, the result is "bad", three newlines, "(Ver :
            // 1.2", "OS : 9", "DEVICE : " plus the device name, then ")".
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(message);
            stringBuilder.append("\n\n\n");
            stringBuilder.append("(Ver : 1.2\n");
            stringBuilder.append("OS : ");
            stringBuilder.append(osVersion);
            stringBuilder.append("\n");
            stringBuilder.append("DEVICE : ");
            stringBuilder.append(ScreenUtils.getDeviceName());
            stringBuilder.append(")");
            message = stringBuilder.toString();
            ((InputMethodManager) this.activity.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
            this.activity.sendReport(checkedRadioButtonId, statusId, message);
            try {
                // The report is already sent at this point. A failure to hide the sheet is only
                // printed.
                this.activity.reportSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
