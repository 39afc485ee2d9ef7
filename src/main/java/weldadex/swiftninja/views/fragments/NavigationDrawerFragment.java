package weldadex.swiftninja.views.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.recyclers.Information;
import weldadex.swiftninja.views.adapters.RecyclerAdapter;

/**
 * @class           NavigationDrawerFragment.java
 * <p> This class is included when the navigation drawer is used within the applications
 * Sets up the UI components and adds listeners to open or close the drawer
 *
 */
public class NavigationDrawerFragment extends Fragment{
    /**
     * All drawer state lives in this private preferences file; the save and read helpers both use
     * it.
     */
    public static final String PREF_FILE_NAME = "NinjaDriverSharedPreference";

    private RecyclerView mRecyclerView;
    private RecyclerAdapter mAdapter;

    /**
     * Stored as the text "true" or "false", not as a boolean preference.
     */
    public static final String KEY_USER_LEARNED_DRAWER = "user_learned_drawer";

    // flag to check user know drawer is available
    private boolean mUserLearnedDrawer;

    // for the configuration drawer layout which is passed in the method setUp
    private DrawerLayout mDrawerLayout;

    // drawer listener available when the drawer is available at the top left
    private ActionBarDrawerToggle mDrawerToggle;

    // flag set when the fragment is restored from a saved state
    private boolean mFromSavedInstanceState;

    // view of the drawer container passed to setUp
    private View containerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // read from the shared preference whether the user knows the drawer
        String getData = readFromPreferences(getActivity(),KEY_USER_LEARNED_DRAWER , "false");
        mUserLearnedDrawer = Boolean.parseBoolean(getData);
        // Any saved state means the fragment is being restored, and setUp then does not open the drawer.
        if(savedInstanceState != null){
            mFromSavedInstanceState =true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout =inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        layout.setFitsSystemWindows(true);
        mRecyclerView = (RecyclerView) layout.findViewById(R.id.recycler_view_drawer_list);
        // The adapter gets the fixed item list from getData.
        mAdapter = new RecyclerAdapter(getActivity(), getData());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        return layout;
    }


    /**
     * This method is added so that all content are listed in recyclerview of navigation drawer
     *
     * @return the items shown in the drawer
     */

    public static List<Information> getData(){
        List<Information> data = new ArrayList<>();
        // Icons and titles are paired by index; the loop bound of 1 yields a single Logout item.
        int[] icons = { R.drawable.ic_exit_to_app_black_24dp };
        String[] titles ={"Logout"};
        for(int i=0 ; i<1 && i<1 ; i++) {
            Information current = new Information();
            current.iconId = icons[i%1];
            current.title = titles[i%1];
            data.add(current);
        }
        return data;
    }

    /**
     *
     * @param fragmentId - container id
     * @param drawerLayout - the drawer layout of the activity
     * @param toolbar - to know the navigation drawer availability
     */

    public void setUp(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar){
        // get access to navigation drawer
        mDrawerLayout = drawerLayout;
        // get the unique container id
        containerView = getActivity().findViewById(fragmentId);
        //navigation drawer listener
        mDrawerToggle = new ActionBarDrawerToggle(getActivity(),drawerLayout,toolbar,R.string.open_drawer_string, R.string.close_drawer_string){
            @Override
            public void onDrawerOpened(View drawerView){
                super.onDrawerOpened(drawerView);
                // The first opening marks the drawer as learned and saves it, so the save happens
                // only once per fragment.
                if(!mUserLearnedDrawer){
                    mUserLearnedDrawer = true;
                    // Concatenating with "" stores the flag as the string "true", matching what
                    // readFromPreferences returns.
                    saveToPreferences(getActivity(), KEY_USER_LEARNED_DRAWER, mUserLearnedDrawer + "");

                }
                // Redraws the options menu to match the drawer state; closing does the same.
                getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View drawerView){
                super.onDrawerClosed(drawerView);
                getActivity().invalidateOptionsMenu();
        }
    };

    // Opens the drawer at start only when the flag is not set and the fragment was not restored.
    if(!mUserLearnedDrawer && !mFromSavedInstanceState){
        mDrawerLayout.openDrawer(containerView);
    }

    mDrawerLayout.setDrawerListener(mDrawerToggle);
        // Posted so syncState runs after the drawer layout has settled, letting the toggle icon
        // match the open or closed state.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });

    }

    /*
    to insert the data in shared preference
     */

    public static void saveToPreferences(Context context, String preferenceName, String PreferenceValue){
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor= sharedPreferences.edit();
        editor.putString(preferenceName, PreferenceValue);
        // apply writes in the background and reports no failure.
        editor.apply();
    }

    /*
     to read the data in shared preference
     */

    public static String readFromPreferences(Context context, String preferenceName, String defaultValue){
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        // Returns defaultValue when the key was never saved.
        return sharedPreferences.getString(preferenceName, defaultValue);

    }


}
