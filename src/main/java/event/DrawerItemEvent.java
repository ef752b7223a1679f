package event;

import com.minerex.android.frontale.value.DrawerId;

/**
 * Posted when a drawer item is chosen.
 */
public final class DrawerItemEvent {

    public final DrawerId drawerId;

    public DrawerItemEvent(DrawerId drawerId) {
        this.drawerId = drawerId;
    }
}
