/*
 * Lets the user attach photos to a waypoint before completing a delivery or pickup. onCreate reads
 * the launching intent's extras, loads the waypoint's stored photos through the view model and
 * shows how many there are. The complete button counts as enabled only once at least one photo
 * exists. Adding photos opens a gallery screen for a result: on OK the stored photos are replaced
 * by the returned list, and on cancel only the in-memory list is pruned. Completing starts
 * targetClass with the original extras plus skipSignature.
 */
package weldadex.swiftninja.mvvm.ui.attachphotos

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NavUtils
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import weldadex.swiftninja.R
import weldadex.swiftninja.databinding.ActivityPhotoAttachmentBinding
import weldadex.swiftninja.enums.PhotoType
import weldadex.swiftninja.models.Photo
import weldadex.swiftninja.mvvm.ViewModelFactory
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.utils.ViewUtil
import weldadex.swiftninja.views.activities.PhotoGalleryActivity

class PhotoAttachmentActivity : BaseActivity() {

    private val LOG_TAG = "PHOTO_ATTACHMENT"
    private lateinit var binding: ActivityPhotoAttachmentBinding
    /**
     * Request code that onActivityResult matches to recognise the gallery's result.
     */
    private val REQUEST_PHOTO_GALLERY = 11
    /**
     * Working copy of the waypoint's photos; renderUi fills it from the store, and it is replaced
     * or pruned after the gallery returns, then passed back to the gallery on the next visit.
     */
    private var mPhotos: MutableList<Photo> = ArrayList()
    private var waypointId = 0
    private var isPickup = false
    /**
     * Set only by updateNoOfPhotosView, true when the shown count is above zero; it decides
     * whether the complete button shows the compulsory-photo dialog or navigates on.
     */
    internal var completeDeliveryButtonSoftEnabled = false
    private var mTitle: String = ""
    internal var skipSignature: Boolean = false
    internal var targetClass: Class<*>? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var viewModel: PhotoAttachmentViewModel

    override fun initializeViewModel() {
        // The injected instance's runtime class is the key for fetching the lifecycle-scoped view
        // model, which then replaces the injected one.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[viewModel.javaClass]
    }

    override fun initViewBinding() {
        binding = ActivityPhotoAttachmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun observeViewModel() {}

    override fun getContentView(): View {
        return binding.layoutContent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without extras the defaults stay: empty title, waypoint 0, no target class and both
        // flags false.
        if (intent.extras != null) {
            mTitle = intent.getStringExtra("toolbarTitle")
            waypointId = intent.getIntExtra("waypointId", 0)
            targetClass = intent.getSerializableExtra("activityTarget") as? Class<*>
            skipSignature = intent.getBooleanExtra("skipSignature", false)
            isPickup = intent.getBooleanExtra("isPickup", false)
        }

        setSupportActionBar(binding.appBar.root)

        binding.appBar.toolbarTitle.text = mTitle

        val toggle = ActionBarDrawerToggle(this, binding.drawerLayoutContainer, binding.appBar.root, R.string.open_drawer_string, R.string.close_drawer_string)

        binding.drawerLayoutContainer.addDrawerListener(toggle)

        toggle.syncState()
        setNavigationDrawer(binding.drawerLayoutContainer.findViewById<RecyclerView>(R.id.recycler_view_drawer))
        renderUi()
        attachListeners()
    }

    private fun renderUi(){
        if(isPickup){
            binding.buttonCompleteDelivery.text = resources.getString(R.string.button_complete_pickup)
            binding.textAttachPhoto.text = resources.getString(R.string.rpu_attach_photo_label)
        }

        // The stored count drives both the label and the button's state through
        // updateNoOfPhotosView.
        mPhotos = viewModel.getPhotosFromWaypoint(waypointId)
        updateNoOfPhotosView(mPhotos.size)
    }

    private fun attachListeners(){
        binding.buttonAddPhoto.setOnClickListener {
            goToPhotoGallery()
        }
        binding.buttonCompleteDelivery.setOnClickListener {
            ViewUtil.preventDoubleClicking(it)
            // With no photos, a dialog offers to open the gallery instead of navigating; its
            // cancel button has no listener and only dismisses.
            if(!completeDeliveryButtonSoftEnabled){
                val builder = AlertDialog.Builder(this)
                builder.setMessage(resources.getString(R.string.dialog_title_cumpolsory_photo))
                builder.setPositiveButton(resources.getString(R.string.button_add_photo).toUpperCase()) { dialog, which ->
                    goToPhotoGallery()
                }
                builder.setNegativeButton(resources.getString(R.string.button_cancel).toUpperCase(), null)
                builder.create().show()
            }else{
                // Reuses the extras that started this screen so the target gets the same waypoint
                // data, with skipSignature added; the screen must have been started with extras.
                val bundle = intent.extras
                bundle!!.putBoolean("skipSignature", skipSignature)
                val intent = Intent(this, targetClass)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }

        binding.appBar.toolbarBackButton.setOnClickListener {
            NavUtils.navigateUpFromSameTask(this)
        }
    }

    private fun updateNoOfPhotosView(noOfPhotos: Int){
        if(noOfPhotos>0){
            binding.textNoOfPhotosAdded.visibility = View.VISIBLE
            // For example, a count of 3 selects the plural form for 3 and passes 3 as its format
            // argument.
            binding.textNoOfPhotosAdded.text = resources.getQuantityString(R.plurals.no_of_photos_added, noOfPhotos, noOfPhotos)
            // The overload that takes a theme is used from API 21 on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.buttonCompleteDelivery.background = resources.getDrawable(R.drawable.rounded_corner_background_green, null)
            } else {
                binding.buttonCompleteDelivery.background = resources.getDrawable(R.drawable.rounded_corner_background_green)
            }
            completeDeliveryButtonSoftEnabled = true
        }else{
            binding.textNoOfPhotosAdded.visibility = View.GONE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.buttonCompleteDelivery.background = resources.getDrawable(R.drawable.rounded_corner_background_grey, null)
            } else {
                binding.buttonCompleteDelivery.background = resources.getDrawable(R.drawable.rounded_corner_background_grey)
            }
            completeDeliveryButtonSoftEnabled = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_PHOTO_GALLERY) {
            if (resultCode == Activity.RESULT_OK) {
                // Clearing before re-adding makes the store match the gallery's returned list; the
                // clear happens even when no data comes back.
                viewModel.clearPhotosForWaypoint(waypointId)
                if (data != null) {
                    mPhotos = data.getParcelableArrayListExtra<Photo>("photos")
                    // The label uses the gallery's "photosAddedOfThisType" count, not the size of
                    // the returned list.
                    val noOfPhotos = data.getIntExtra("photosAddedOfThisType",0)
                    viewModel.addPhotosToWaypoint(mPhotos,waypointId)
                    updateNoOfPhotosView(noOfPhotos)
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // On cancel the store is left as it is; only the in-memory list and the label are
                // updated.
                if (data != null) {
                    removeDeletedPhotosFromImageUrlList(data)
                }
            }
        }
    }

    internal fun goToPhotoGallery() {
        val intent = Intent(this, PhotoGalleryActivity::class.java)
        intent.putExtra("waypointId",waypointId)
        // The list is copied into an ArrayList because putParcelableArrayListExtra takes an
        // ArrayList.
        intent.putParcelableArrayListExtra("photos", ArrayList(mPhotos))
        intent.putExtra("photoType",PhotoType.NORMAL)
        startActivityForResult(intent, REQUEST_PHOTO_GALLERY)
    }

    // Drops every photo whose path is no longer in the gallery's returned list
    private fun removeDeletedPhotosFromImageUrlList(data: Intent) {
        val urlList: List<Photo> = data.getParcelableArrayListExtra<Photo>("photos")
        val photosToBeRemoved = ArrayList<Photo>()
        for (mPhoto in mPhotos) {
            var toRemove = true
            for (url in urlList) {
                // Photos are matched by path only; with local A, B, C and returned A, C, photo B
                // is dropped and the label shows 2.
                if (url.path == mPhoto.path) {
                    toRemove = false
                    break
                }
            }
            if (toRemove) {
                photosToBeRemoved.add(mPhoto)
            }
        }
        // Removals are collected first and applied afterwards so mPhotos is not changed while it
        // is being iterated.
        mPhotos.removeAll(photosToBeRemoved)
        updateNoOfPhotosView(mPhotos.size)
    }
}
