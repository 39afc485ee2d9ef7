package weldadex.swiftninja.recyclers;

/**
 * One navigation drawer row: a drawable resource id and its title.
 */
public class Information {
    public int iconId;
    public CharSequence title;
}
