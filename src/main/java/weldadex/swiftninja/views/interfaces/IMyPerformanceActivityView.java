/*
 * Performance screen contract: refresh the view, and toggle a technical-issue view and a loading
 * dialog.
 */
package weldadex.swiftninja.views.interfaces;

public interface IMyPerformanceActivityView {
    void updateView();

    void showTechnicalIssueView(boolean show);

    void showLoadingDialog(boolean show);

}
