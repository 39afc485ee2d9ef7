package weldadex.swiftninja.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Insurance fee of a hyperlocal parcel, from its declared goods value.
 */
public class NinjaInsuranceUtil {

    /** The fee is this share of the declared value. */
    public static final double INSURANCE_RATE = 0.006;

    /**
     * The declared value times INSURANCE_RATE, rounded half up to cents; e.g. 1000.00 gives 6.00
     * and 125.00 gives 0.75.
     */
    public static double getInsuranceFee(double parcelValue) {
        return BigDecimal.valueOf(parcelValue)
                .multiply(BigDecimal.valueOf(INSURANCE_RATE))
                .setScale(2, RoundingMode.HALF_UP)
                .doubleValue();
    }
}
