/*
 * Declares the abstract base for the Twitter fragment layout. Its only view, the
 * TwitterTimelineLayout, is public and final. The nullable listener and timeline parameter are
 * stored by subclass setters and handed back by the getters.
 */
package app.binding;

public abstract class TwitterFragmentBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.minerex.android.frontale.ui.widget.twitter.TwitterTimelineLayout timelineLayout;

    @androidx.annotation.Nullable
    protected com.minerex.android.frontale.ui.widget.twitter.TwitterListener listener;
    @androidx.annotation.Nullable
    protected com.minerex.android.frontale.ui.widget.twitter.loader.TimelineParameter parameter;

    protected TwitterFragmentBinding(
            Object bindingComponent,
            android.view.View root,
            int localFieldCount,
            com.minerex.android.frontale.ui.widget.twitter.TwitterTimelineLayout timelineLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.timelineLayout = timelineLayout;
    }

    /**
     * In TwitterFragmentBindingImpl this stores the listener, sets bit 0x1 and schedules a rebind.
     */
    public abstract void setListener(@androidx.annotation.Nullable com.minerex.android.frontale.ui.widget.twitter.TwitterListener listener);

    /**
     * In TwitterFragmentBindingImpl this stores the parameter, sets bit 0x2 and schedules a
     * rebind.
     */
    public abstract void setParameter(@androidx.annotation.Nullable com.minerex.android.frontale.ui.widget.twitter.loader.TimelineParameter parameter);

    @androidx.annotation.Nullable
    public com.minerex.android.frontale.ui.widget.twitter.TwitterListener getListener() {
        return listener;
    }

    @androidx.annotation.Nullable
    public com.minerex.android.frontale.ui.widget.twitter.loader.TimelineParameter getParameter() {
        return parameter;
    }
}
