/*
 * Declares the callbacks a delivery settings adapter uses to deselect a job or the mass actions,
 * and to mark a job as failed or successful.
 */
package weldadex.swiftninja.views.adapters.interfaces;

import weldadex.swiftninja.models.Job;

public interface IDeliverySettingsAdapter {
    void deselectJob(Job job);
    void deselectMassActions();
    void failJob(Job job);
    void successJob(Job job);
}
