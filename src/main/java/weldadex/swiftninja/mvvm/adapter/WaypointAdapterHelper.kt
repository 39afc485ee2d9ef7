/*
 * Fills one waypoint list row from a Waypoint and its WaypointStatus: card color and enabled
 * state, customer name and address, parcel label, delivery and pickup counts, priority number,
 * status badges and a lateness header. The public update functions each write into the shared
 * WaypointListViewBinding, and several touch the same views, so the last writer wins. Card
 * background is set by updateBackgroundColor, enableView, disableView and updateLateness. Root
 * alpha is set by enableView, disableView and two status branches. Most badges are shown or hidden
 * explicitly on every call, so a row bound again with other data does not keep an earlier badge.
 */
package weldadex.swiftninja.mvvm.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import weldadex.swiftninja.R
import weldadex.swiftninja.databinding.WaypointListViewBinding
import weldadex.swiftninja.models.Waypoint
import weldadex.swiftninja.mvvm.enums.WaypointStatus
import weldadex.swiftninja.mvvm.utils.WaypointListUtil
import weldadex.swiftninja.utils.GpsLocationUtil
import weldadex.swiftninja.utils.ViewUtil

/**
 * Before the route starts, every row goes through disableView. Once it has started, enableView
 * first resets the row to white, fully opaque and clickable, with the distance in the status text.
 * The status branches then overwrite parts of that, which is why enableView must run first. A
 * status with no color, such as the else branch, returns null and is disabled even after being
 * enabled.
 */
fun updateBackgroundColor(
    binding: WaypointListViewBinding,
    context: Context,
    waypoint: Waypoint,
    routeStarted: Boolean,
    status: WaypointStatus,
): Unit {
    val cardBgColorId =
        when {
            routeStarted -> {
                enableView(binding, context, waypoint)
                changeAllTextColors(
                    binding,
                    ContextCompat.getColor(context, R.color.text_color_primary_dark),
                )

                // PENDING and LOCKED_JOB keep the distance text from enableView. The other colored
                // statuses replace it with a status string.
                when (status) {
                    // leave color as default bg
                    WaypointStatus.STATUS_PENDING -> R.color.white_card_bg

                    WaypointStatus.STATUS_FAILED -> {
                        binding.textViewStatus.text =
                            context.resources.getString(
                                R.string.text_fail_status,
                            )
                        R.color.fail_bg
                    }

                    WaypointStatus.STATUS_DONE -> {
                        // Show success status
                        binding.textViewStatus.text =
                            context.resources.getString(
                                R.string.text_done_status,
                            )
                        R.color.success_bg
                    }

                    WaypointStatus.STATUS_PARTIAL_DONE -> {
                        binding.textViewStatus.text =
                            context.resources.getString(
                                R.string.text_partial_status,
                            )
                        R.color.partial_bg
                    }

                    // Indicates a job has been locked to driver
                    WaypointStatus.LOCKED_JOB -> R.color.accent

                    // These statuses replace the dark text set just above with light grey at 0.7
                    // alpha, yet the row stays enabled and clickable.
                    WaypointStatus.STATUS_SYNCING,
                    WaypointStatus.STATUS_OFFLINE,
                    -> {
                        changeAllTextColors(
                            binding,
                            ContextCompat.getColor(context, R.color.text_color_light_grey),
                        )
                        binding.root.alpha = 0.7f
                        R.color.error_bg
                    }

                    WaypointStatus.STATUS_SYNC_ERROR -> {
                        binding.root.alpha = 0.85f
                        R.color.critical_error_bg
                    }

                    else -> null
                }
            }

            else -> null
        }

    // No background color means the waypoint is shown as disabled
    if (cardBgColorId != null) {
        binding.itemWaypointCard.setCardBackgroundColor(
            ContextCompat.getColor(context, cardBgColorId),
        )
    } else {
        disableView(binding, context)
    }
}

/**
 * When distributionPointId is null, the row shows the waypoint's own name. When it is set, the row
 * shows the distribution point display name.
 */
fun updateAddressName(
    binding: WaypointListViewBinding,
    waypoint: Waypoint,
): Unit {
    binding.textViewCustomerAddress.text =
        WaypointListUtil.formatWaypointAddress(
            waypoint.address1,
            waypoint.address2,
        )
    when (waypoint.distributionPointId) {
        null -> {
            binding.textViewCustomerName.text = WaypointListUtil.formatName(waypoint.name)
        }

        else -> {
            binding.textViewCustomerName.text =
                WaypointListUtil.formatName(
                    ViewUtil.getDistributionPointDisplayName(waypoint),
                )
        }
    }
}

// Update trackingId UI
fun updateParcels(
    binding: WaypointListViewBinding,
    context: Context,
    waypoint: Waypoint,
): Unit {
    // With no parcels the tracking view is hidden and its text is not touched. One parcel shows
    // its tracking ID. With more than one, only the count is shown, so three parcels fill the
    // text_view_count_parcel_total format with 3.
    val parcelList = WaypointListUtil.getAllParcels(waypoint = waypoint)
    binding.textViewTrackingId.visibility = if (parcelList.isEmpty()) View.GONE else View.VISIBLE

    when {
        parcelList.size == 1 -> binding.textViewTrackingId.text = parcelList[0].trackingId
        parcelList.size > 1 -> {
            binding.textViewTrackingId.text =
                String.format(
                    context.resources.getString(R.string.text_view_count_parcel_total),
                    parcelList.size,
                )
        }
    }
}

// Update delivery, pickup and priority level
fun updatePriority(
    binding: WaypointListViewBinding,
    context: Context,
    waypoint: Waypoint,
): Unit {
    // delivery and pickup count are separated
    binding.textViewDeliveryCount.text = WaypointListUtil.getJobDeliveryCount(waypoint = waypoint)
    binding.textViewPickupCount.text = WaypointListUtil.getJobPickupCount(waypoint = waypoint)

    // A level of 0 still gets its text and color set below, but stays hidden. A negative level is
    // shown. For example, level 2 makes the badge visible with the text "2" and the color chosen
    // by getPriorityLevelBackgroundColor.
    val priorityLevel: Int? = waypoint.waypointPriorityLevel

    // Only show badge for a non-zero priority level
    when (priorityLevel) {
        null,
        0,
        -> binding.textViewPriorityLevel.visibility = View.GONE

        else -> binding.textViewPriorityLevel.visibility = View.VISIBLE
    }

    priorityLevel?.let {
        binding.textViewPriorityLevel.text = it.toString()
        val colorRes = WaypointListUtil.getPriorityLevelBackgroundColor(waypoint = waypoint)
        binding.textViewPriorityLevel.setBackgroundColor(ContextCompat.getColor(context, colorRes))
    }
}

// Set Rsvn tag based on Color + Background
// Higher priority for locked status badge
fun updateRsvn(
    binding: WaypointListViewBinding,
    context: Context,
    waypoint: Waypoint,
    status: WaypointStatus,
): Unit {
    // Only the first matching branch wins. Locked beats rejected, rejected beats cancelled, and
    // cancelled beats a reservation, so a locked waypoint with a reservation shows only the locked
    // badge. Rejected and cancelled reuse the locked badge drawable.
    val (textRes, textColorRes, backgroundDrawableRes) =
        when {
            // Internal locked job should have higher priority
            (status == WaypointStatus.LOCKED_JOB) -> {
                Triple(
                    R.string.text_view_locked,
                    R.color.text_color_primary,
                    R.drawable.rounded_corner_locked_badge,
                )
            }

            (status == WaypointStatus.STATUS_REJECTED) -> {
                Triple(
                    R.string.text_view_reject_badge,
                    R.color.text_color_primary,
                    R.drawable.rounded_corner_locked_badge,
                )
            }

            (status == WaypointStatus.STATUS_CANCELLED) -> {
                Triple(
                    R.string.text_view_cancelled_badge,
                    R.color.text_color_primary,
                    R.drawable.rounded_corner_locked_badge,
                )
            }

            // Reservation badge comes next
            WaypointListUtil.hasReservation(waypoint = waypoint) -> {
                // Both reservation variants share the color and drawable and differ only in the
                // text.
                val isGrabDeliveryJob = WaypointListUtil.isGrabReservation(waypoint = waypoint)

                if (isGrabDeliveryJob) {
                    Triple(
                        R.string.text_view_reservation_grab_badge,
                        R.color.instructions_dark,
                        R.drawable.rounded_corner_rsvn_badge,
                    )
                } else {
                    Triple(
                        R.string.text_view_reservation_badge,
                        R.color.instructions_dark,
                        R.drawable.rounded_corner_rsvn_badge,
                    )
                }
            }

            else -> null
        } ?: Triple(null, null, null)

    when {
        (textRes != null) && (textColorRes != null) && (backgroundDrawableRes != null) -> {
            setRsvnTag(
                binding,
                textRes,
                ContextCompat.getColor(context, textColorRes),
                ContextCompat.getDrawable(context, backgroundDrawableRes)!!,
            )
        }

        else -> {
            binding.textViewRsvnTag.visibility = View.GONE
        }
    }
}

// Update COD, COP, CP view
fun updateOtherTags(
    binding: WaypointListViewBinding,
    waypoint: Waypoint,
): Unit {
    // Only one of COD, COP and cash pickup is shown, checked in that order. A waypoint with both
    // COD and COP shows only the COD badge. The doorstep, ID-check and priority-order tags below
    // are independent and can appear together.
    val codTextRes =
        when {
            WaypointListUtil.hasCod(waypoint = waypoint) -> R.string.text_view_cod_badge
            WaypointListUtil.hasCop(waypoint = waypoint) -> R.string.text_view_cop_badge
            WaypointListUtil.hasCashPickup(waypoint = waypoint) -> R.string.text_view_cp_badge
            else -> null
        }

    if (codTextRes != null) {
        setCodTag(binding, codTextRes)
    } else {
        binding.viewCodTag.visibility = View.GONE
    }

    // doorstep tag
    binding.viewDoorstepTag.visibility =
        if (WaypointListUtil.isPreATL(waypoint.jobs)) View.VISIBLE else View.GONE

    // age verification needed tag
    binding.viewIdCheckTag.visibility =
        if (WaypointListUtil.requiresAgeVerification(waypoint.jobs)) View.VISIBLE else View.GONE

    // priority order tag
    binding.viewPriorTag.visibility =
        if (WaypointListUtil.hasPriorTagOrder(waypoint)) View.VISIBLE else View.GONE
}

/**
 * The header is hidden at the start of each lateness update, so only a pending, late or
 * running-late waypoint ends up with it visible.
 */
private fun resetLateWaypointHeaderView(binding: WaypointListViewBinding) {
    binding.layoutLateWaypointHeader.visibility = View.GONE
}

/**
 * The color argument is a resolved color int, not a resource ID, because updateRsvn passes it
 * through ContextCompat.getColor.
 */
private fun setRsvnTag(
    binding: WaypointListViewBinding,
    textResId: Int,
    textColorResId: Int,
    backgroundDrawable: Drawable,
) {
    binding.textViewRsvnTag.setText(textResId)
    binding.textViewRsvnTag.setTextColor(textColorResId)
    binding.textViewRsvnTag.background = backgroundDrawable
    binding.textViewRsvnTag.visibility = View.VISIBLE
}

private fun setCodTag(
    binding: WaypointListViewBinding,
    textResId: Int,
) {
    binding.textCodTag.setText(textResId)
    binding.viewCodTag.visibility = View.VISIBLE
}

/**
 * The card background set here replaces the one from updateBackgroundColor, so the order of the
 * two calls decides the final color for pending rows. Non-pending rows leave the card color
 * untouched.
 */
fun updateLateness(
    binding: WaypointListViewBinding,
    context: Context,
    waypoint: Waypoint,
    status: WaypointStatus,
) {
    resetLateWaypointHeaderView(binding)

    when {
        status != WaypointStatus.STATUS_PENDING -> {
            // do nothing
        }

        // Late is checked before running late, so a waypoint that matches both gets the red
        // header.
        WaypointListUtil.isWaypointLate(waypoint) -> {
            binding.itemWaypointCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.late_waypoint_background_color,
                ),
            )
            binding.layoutLateWaypointHeader.visibility = View.VISIBLE
            binding.layoutLateWaypointHeader.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_color_red,
                ),
            )
            binding.textLateWaypointTitle.text =
                context.resources.getString(
                    R.string.text_waypoint_header_late,
                )

            // Clear countdown timer and image
            binding.textRunningLateWaypointCountdownTimer.text = ""
            binding.imageRunningLateWaypointIcon.setImageBitmap(null)
        }

        WaypointListUtil.isWaypointRunningLate(waypoint) -> {
            binding.itemWaypointCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.running_late_waypoint_background_color,
                ),
            )
            binding.layoutLateWaypointHeader.visibility = View.VISIBLE
            binding.layoutLateWaypointHeader.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_color_orange,
                ),
            )
            binding.textLateWaypointTitle.text =
                context.resources.getString(
                    R.string.text_waypoint_header_running_late,
                )
        }

        else -> {
            // An on-time pending waypoint is reset to the default white card, matching the PENDING
            // color in updateBackgroundColor.
            binding.itemWaypointCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white_card_bg,
                ),
            )
        }
    }
}

/**
 * The time window text is not in this list. Its color is set separately by enableView and
 * disableView.
 */
private fun changeAllTextColors(
    binding: WaypointListViewBinding,
    color: Int,
): Unit {
    binding.textViewStatus.setTextColor(color)
    binding.textViewCustomerName.setTextColor(color)
    binding.textViewCustomerAddress.setTextColor(color)
    binding.textViewTrackingId.setTextColor(color)
    binding.textViewDeliveryCount.setTextColor(color)
    binding.textViewPickupCount.setTextColor(color)
    binding.textViewPriorityLevel.setTextColor(color)
}

/**
 * The row is made fully opaque, enabled and clickable here, so a row disabled earlier becomes
 * interactive again before the status branch adjusts it.
 */
private fun enableView(
    binding: WaypointListViewBinding,
    context: Context,
    waypoint: Waypoint,
): Unit {
    binding.textViewStatus.text = GpsLocationUtil.getDistanceAwayInKmString(context, waypoint)
    binding.itemWaypointCard.setCardBackgroundColor(
        ContextCompat.getColor(context, R.color.white_card_bg),
    )
    binding.textViewTimeWindow.setTextColor(
        ContextCompat.getColor(context, R.color.time_slot_text_color),
    )

    binding.root.isEnabled = true
    binding.root.isClickable = true
    binding.root.alpha = 1f
}

/**
 * This undoes enableView: a placeholder distance, the error background, grey time window text, and
 * a non-clickable row at 0.85 alpha.
 */
private fun disableView(
    binding: WaypointListViewBinding,
    context: Context,
): Unit {
    binding.textViewStatus.text = "- km"
    binding.itemWaypointCard.setCardBackgroundColor(
        ContextCompat.getColor(context, R.color.error_bg),
    )
    binding.textViewTimeWindow.setTextColor(
        ContextCompat.getColor(context, R.color.text_color_primary_grey),
    )

    binding.root.isEnabled = false
    binding.root.isClickable = false
    binding.root.alpha = 0.85f
}
