/*
 * Single tutorial identifier with no custom string, so toString returns its name.
 */
package weldadex.swiftninja.enums;

public enum FeaturesTutorial {
    VIEW_MY_PERFORMANCE;
}
