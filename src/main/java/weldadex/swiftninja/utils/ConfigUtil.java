package weldadex.swiftninja.utils;

import com.mapbox.mapboxsdk.geometry.LatLng;

import weldadex.swiftninja.BuildConfig;
import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.sharedpreferences.SharedPreferencesRepositoryImpl;

/**
 * Build variant checks, and country settings stored by provisioning (see LoginViewModel).
 */
public class ConfigUtil {

    /**
     * Flavour of this build. The login screen shows the same name (LoginViewModel.getAppVersion)
     * and the second R class is the solutions application package.
     */
    private static final String FLAVOR = "solutions";

    private static final String FLAVOR_SOLUTIONS = "solutions";
    private static final String FLAVOR_FEF = "fef";
    private static final String FLAVOR_MOROCCO = "morocco";

    /** PARCEL_MEASUREMENT value of countries that price parcels by weight rather than size. */
    private static final String PARCEL_MEASUREMENT_WEIGHT = "WEIGHT";

    /** ORDER_SERVICE_TYPES is a comma-separated list of service types. */
    private static final String ORDER_SERVICE_TYPES_SEPARATOR = ",";

    private static final String SIGN_UP_PATH = "signup";

    /* Map bounds (south-west and north-east corners) of each system id. */
    private static final double[][] BOUNDS_SG = {{1.16, 103.60}, {1.48, 104.10}};
    private static final double[][] BOUNDS_MY = {{0.85, 99.60}, {7.40, 119.30}};
    private static final double[][] BOUNDS_ID = {{-11.00, 95.00}, {6.10, 141.00}};
    private static final double[][] BOUNDS_TH = {{5.60, 97.30}, {20.50, 105.70}};
    private static final double[][] BOUNDS_VN = {{8.40, 102.10}, {23.40, 109.50}};
    private static final double[][] BOUNDS_PH = {{4.60, 116.90}, {21.10, 126.60}};
    private static final double[][] BOUNDS_MM = {{9.80, 92.20}, {28.50, 101.20}};
    private static final double[][] BOUNDS_MA = {{27.60, -13.20}, {35.95, -1.00}};
    /** Any other system id gets the whole map. */
    private static final double[][] BOUNDS_WORLD = {{-85.0, -180.0}, {85.0, 180.0}};

    public static boolean isBuildTypeDebug() {
        return BuildConfig.DEBUG;
    }

    /**
     * The solutions variant, built as its own application package (co.weldadex.swiftninja_solutions).
     */
    public static boolean isBuildTypeNVSolutions() {
        return FLAVOR_SOLUTIONS.equals(FLAVOR);
    }

    public static boolean isFlavorFef() {
        return FLAVOR_FEF.equals(FLAVOR);
    }

    public static boolean isFlavorMorocco() {
        return FLAVOR_MOROCCO.equals(FLAVOR);
    }

    /**
     * The sign-up page sits under the global API endpoint, which comes from the app's setting.
     */
    public static String getSignUpLinkLandingPage() {
        String endpoint = String.valueOf(NVDriverApplication.getGlobalApiEndpoint());
        if (!endpoint.endsWith("/")) {
            endpoint = endpoint + "/";
        }
        return endpoint + SIGN_UP_PATH;
    }

    public static LatLng getNorthEastBoundBySystemId(String systemId) {
        double[] northEast = getBoundsBySystemId(systemId)[1];
        return new LatLng(northEast[0], northEast[1]);
    }

    public static LatLng getSouthWestBoundBySystemId(String systemId) {
        double[] southWest = getBoundsBySystemId(systemId)[0];
        return new LatLng(southWest[0], southWest[1]);
    }

    private static double[][] getBoundsBySystemId(String systemId) {
        if (systemId == null) {
            return BOUNDS_WORLD;
        }
        switch (systemId.toLowerCase()) {
            case "sg":
                return BOUNDS_SG;
            case "my":
                return BOUNDS_MY;
            case "id":
                return BOUNDS_ID;
            case "th":
                return BOUNDS_TH;
            case "vn":
                return BOUNDS_VN;
            case "ph":
                return BOUNDS_PH;
            case "mm":
                return BOUNDS_MM;
            case "ma":
                return BOUNDS_MA;
            default:
                return BOUNDS_WORLD;
        }
    }

    public static boolean isWeightConfigCountry() {
        return PARCEL_MEASUREMENT_WEIGHT.equalsIgnoreCase(getSharedPreferences().getParcelMeasurement());
    }

    /**
     * True when provisioning lists more than one order service type.
     */
    public static boolean isDualServiceTypeCountry() {
        String orderServiceTypes = getSharedPreferences().getOrderServiceTypes();
        if (orderServiceTypes == null || orderServiceTypes.trim().isEmpty()) {
            return false;
        }
        int count = 0;
        for (String serviceType : orderServiceTypes.split(ORDER_SERVICE_TYPES_SEPARATOR)) {
            if (!serviceType.trim().isEmpty()) {
                count++;
            }
        }
        return count > 1;
    }

    public static boolean isAllowHiddenLocation() {
        return getSharedPreferences().isAllowHiddenLocation();
    }

    public static boolean isDisableReschedule() {
        return getSharedPreferences().isDisableReschedule();
    }

    public static boolean isDisableInsurance() {
        return getSharedPreferences().isDisableInsurance();
    }

    public static boolean isRecipientNRICRequired() {
        return getSharedPreferences().isRecipientNricRequired();
    }

    private static ISharedPreferencesRepository getSharedPreferences() {
        return new SharedPreferencesRepositoryImpl(NVDriverApplication.getInstance());
    }
}
