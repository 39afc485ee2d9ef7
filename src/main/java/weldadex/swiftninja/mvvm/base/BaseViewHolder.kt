package weldadex.swiftninja.mvvm.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Base view holder
 **/
abstract class BaseViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
    /**
     * Called on bind function
     *
     * @param position Position
     */
    abstract fun onBind(position: Int)
}
