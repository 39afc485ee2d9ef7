/*
 * Four sound kinds with no custom strings; toString returns the constant name.
 */
package weldadex.swiftninja.enums;

public enum SoundType {
    SUCCESS,
    DUPLICATE,
    EXTRA,
    ERROR
}
