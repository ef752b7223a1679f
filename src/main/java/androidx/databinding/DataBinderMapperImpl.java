/*
 * Finds which binding class to build for an inflated data-binding layout, and turns tags and
 * variable ids back into layout ids and names. LAYOUT_IDS and LAYOUT_NAMES are parallel arrays. A
 * layout's position in one is its position in the other and also its case number in the
 * getDataBinder switch. getDataBinder finds that position from the layout id, then checks the
 * root's tag against the expected "layout/NAME_0" string before it constructs the binding.
 */
package androidx.databinding;

import android.view.View;

import com.minerex.android.frontale.R;

/**
 * The mapper DataBindingUtil loads: maps each data-binding layout (by its id, or by the
 * "layout/NAME_0" tag on its root) to the binding class that binds it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Must keep the same order and length (13) as LAYOUT_NAMES. Reordering either array changes
     * which binding class the switch builds for a layout.
     */
    private static final int[] LAYOUT_IDS = {
            R.layout.row_app_icon, R.layout.row_blog_item, R.layout.row_facebook, R.layout.row_facebook_header,
            R.layout.fragment_facebook, R.layout.row_instagram, R.layout.fragment_instagram, R.layout.row_tiktok,
            R.layout.fragment_tiktok, R.layout.dialog_tiktok, R.layout.fragment_twitter_timeline,
            R.layout.fragment_about, R.layout.fragment_app_icon};

    private static final String[] LAYOUT_NAMES = {
            "row_app_icon", "row_blog_item", "row_facebook", "row_facebook_header",
            "fragment_facebook", "row_instagram", "fragment_instagram", "row_tiktok",
            "fragment_tiktok", "dialog_tiktok", "fragment_twitter_timeline",
            "fragment_about", "fragment_app_icon"};

    /**
     * Indexed by variable id: id 5 is "item", 7 is "listener" and 14 is "viewModel", the ids that
     * the bindings' setVariable methods accept.
     */
    private static final String[] BR_NAMES = {
            "_all", "appIcon", "author", "delegate", "imageUrl", "item", "link", "listener",
            "parameter", "pubDate", "showImage", "text", "tikTok", "videoUrl", "viewModel"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int index = -1;
        // The scan covers the whole table without stopping. If nothing matches, index stays -1 and
        // the method returns null instead of throwing.
        for (int i = 0; i < LAYOUT_IDS.length; i++) {
            if (LAYOUT_IDS[i] == layoutId) index = i;
        }
        if (index < 0) {
            return null;
        }
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // For row_blog_item (index 1) the tag must equal "layout/row_blog_item_0". Any other tag
        // throws here, while a null tag is caught just above with its own message.
        if (!("layout/" + LAYOUT_NAMES[index] + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + LAYOUT_NAMES[index] + " is invalid. Received: " + tag);
        }
        switch (index) {
            case 0: return new app.binding.AppIconRowBindingImpl(component, view);
            case 1: return new app.binding.BlogItemBindingImpl(component, view);
            case 2: return new app.binding.FacebookItemBindingImpl(component, view);
            case 3: return new app.binding.HeaderBindingImpl(component, view);
            case 4: return new app.binding.FacebookFragmentBindingImpl(component, view);
            case 5: return new app.binding.InstagramBindingImpl(component, view);
            case 6: return new app.binding.InstagramFragmentBindingImpl(component, view);
            case 7: return new app.binding.TikTokBindingImpl(component, view);
            case 8: return new app.binding.TikTokFragmentBindingImpl(component, view);
            case 9: return new app.binding.DialogTiktokBinding(component, view);
            case 10: return new app.binding.TwitterFragmentBindingImpl(component, view);
            case 11: return new app.binding.FragmentAboutBinding(component, view);
            // Only index 12, fragment_app_icon, reaches the default, since the tables hold 13
            // entries.
            default: return new app.binding.AppIconBindingImpl(component, view);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here has a <merge> root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < LAYOUT_NAMES.length; i++) {
            // Compares the same "layout/NAME_0" form that getDataBinder checks. An unknown or null
            // tag falls through to 0.
            if (("layout/" + LAYOUT_NAMES[i] + "_0").equals(tag)) return LAYOUT_IDS[i];
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids that are negative or 15 and above give null instead of throwing.
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }
}
