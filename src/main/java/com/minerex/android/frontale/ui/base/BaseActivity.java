/*
 * Runs the app's main screen: a left navigation drawer built from the DrawerId values, a content
 * area whose fragment goToNavDrawerItem swaps, and a web view and video frame that overlay the
 * content. onCreate sets the layout, reads any Firebase dynamic link and relaunches through
 * InitActivity for blog, facebook or news links, then records the current drawer id. onPostCreate
 * builds the drawer, web view and video frame, so those fields stay null until it runs. Back
 * presses are handled in a fixed order: open drawer, current fragment, web view, video frame, then
 * the default. Drawer rows are kept in mNavDrawerMap so selection and "new" badges can be restyled
 * without rebuilding.
 */
package com.minerex.android.frontale.ui.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.minerex.android.frontale.R;
import com.minerex.android.frontale.application.MyApplication;
import com.minerex.android.frontale.ui.InitActivity;
import com.minerex.android.frontale.ui.fragment.AboutFragment;
import com.minerex.android.frontale.ui.fragment.BaseFragment;
import com.minerex.android.frontale.ui.fragment.IBackPressHandler;
import com.minerex.android.frontale.ui.fragment.IDrawerListener;
import com.minerex.android.frontale.ui.fragment.facebook.FacebookTabFragment;
import com.minerex.android.frontale.ui.fragment.icon.AppIconFragment;
import com.minerex.android.frontale.ui.fragment.instagram.InstagramTabFragment;
import com.minerex.android.frontale.ui.fragment.members.MembersFragment;
import com.minerex.android.frontale.ui.fragment.rss.BlogFragment;
import com.minerex.android.frontale.ui.fragment.rss.NewsFragment;
import com.minerex.android.frontale.ui.fragment.schedule.ScheduleFragment;
import com.minerex.android.frontale.ui.fragment.tiktok.TikTokFragment;
import com.minerex.android.frontale.ui.fragment.twitter.TwitterTabFragment;
import com.minerex.android.frontale.ui.fragment.youtube.ChantFragment;
import com.minerex.android.frontale.ui.fragment.youtube.GoalPerformanceFragment;
import com.minerex.android.frontale.ui.fragment.youtube.MatchHighlightYoutubeFragment;
import com.minerex.android.frontale.ui.fragment.youtube.OfficialYoutubeFragment;
import com.minerex.android.frontale.ui.fragment.youtube.SongFragment;
import com.minerex.android.frontale.value.DrawerId;
import com.minerex.android.frontale.value.FacebookType;

import event.EventBus;
import event.DrawerItemEvent;
import app.prefs.PreferenceStore;
import app.twitter.ShareHelper;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class BaseActivity extends AdBaseActivity implements DrawerLayout.DrawerListener {

    /**
     * Intent extra key; when the extra is true, onCreate shows the review dialog over the new
     * screen.
     */
    private static final String BUNDLE_REVIEW_DIALOG = "bundle_review";

    /**
     * Milliseconds between tapping a drawer row and the fragment switch, so the switch runs after
     * closeDrawer has started rather than inside the tap.
     */
    private static final int NAVDRAWER_LAUNCH_DELAY = 250;

    /**
     * Filled by createNavDrawer with one row per visible DrawerId, separators included;
     * setSelectedNavDrawerItem and updateDrawerView walk it to restyle rows in place.
     */
    private HashMap<DrawerId, View> mNavDrawerMap = new HashMap<>();

    /**
     * Created in onCreate on the main thread, so delayed navigation posted through it runs on the
     * main thread.
     */
    private Handler mHandler;

    private DrawerLayout mDrawerLayout;

    /**
     * Both overlays are looked up in onPostCreate and may be null if the layout lacks them, which
     * is why onBackPressed and goToNavDrawerItem check them before use.
     */
    private WebView mWebView;
    private FrameLayout mVideoViewFrame;

    /**
     * Loaded into the web view on close so the last page no longer shows once the view is hidden.
     */
    private static final String BLANK = "<html><head><title>NextPass</title></head><body></body></html>";
    /**
     * Optional progress view: shown when a page starts, hidden when it finishes or the overlay
     * closes.
     */
    private View mProgressBar;
    /**
     * Set by each showWebView call; decides whether Back steps through page history first or
     * closes the web view at once.
     */
    private boolean isWebViewBackEnabled = false;

    /**
     * Hides the video overlay with the hide animation and removes its children, so the next video
     * starts from an empty frame.
     */
    private void closeVideoView() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_original_song_hide);
        mVideoViewFrame.setAnimation(animation);
        mVideoViewFrame.setVisibility(View.GONE);
        mVideoViewFrame.removeAllViews();
    }

    /**
     * Stops the current load, clears the cache and swaps in the blank page before hiding, so the
     * old page is gone the next time the view is shown; history is cleared last.
     */
    private void closeWebView() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
        // Replace the current page with a blank one
        mWebView.stopLoading();
        mWebView.clearCache(true);
        mWebView.loadDataWithBaseURL("file:///android_asset/", BLANK, "text/html", "utf-8", null);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_original_song_hide);
        mWebView.setAnimation(animation);

        mWebView.setVisibility(View.GONE);
        mWebView.clearHistory();
    }

    /**
     * Separator rows are not clickable or focusable and are hidden from accessibility services, so
     * they are never read or chosen as menu entries.
     */
    private View createSeparator(ViewGroup parent) {
        View separator = getLayoutInflater().inflate(R.layout.navdrawer_separator,
                parent, /* attachToRoot */ false);
        separator.setClickable(false);
        separator.setFocusable(false);
        separator.setContentDescription("");
        separator.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        return separator;
    }

    /**
     * Colors a row's title and icon by selection state. Ids whose isValidMenu is false return
     * before any lookup, so every map entry can be passed here, including rows without icon or
     * title views.
     */
    private void formatNavDrawerItem(View view, DrawerId id, boolean selected) {
        if (!id.isValidMenu()) {
            return;
        }
        ImageView iconView = view.findViewById(R.id.icon);
        TextView titleView = view.findViewById(R.id.title);

        // configure its appearance according to whether or not it's selected
        titleView.setTextColor(selected ? ContextCompat.getColor(this, R.color.navdrawer_text_color_selected) : ContextCompat.getColor(this, R.color.navdrawer_text_color));
        iconView.setColorFilter(selected ? ContextCompat.getColor(this, R.color.navdrawer_icon_tint_selected) : ContextCompat.getColor(this, R.color.navdrawer_icon_tint));
        view.setBackgroundResource(R.drawable.navdrawer_background);
        view.setSelected(selected);
    }

    /**
     * Returns the fragment in contents_fragment only when it is a BaseFragment. Otherwise it
     * returns null, which getSelfNavDrawerItem turns into INVALID and other callers treat as "no
     * fragment".
     */
    private BaseFragment getBaseFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contents_fragment);
        if (fragment != null && fragment instanceof BaseFragment) {
            return (BaseFragment) fragment;
        }
        return null;
    }

    /**
     * Builds one drawer row. Both separator ids get a separator view. Any other id gets a row with
     * its "new" badge from PreferenceStore, its icon and title from the DrawerId resources, its
     * selection style, and a click handler that routes through onNavDrawerItemClicked.
     */
    private View makeNavDrawerItem(final DrawerId drawerId, ViewGroup container) {
        if (drawerId == DrawerId.SEPARATOR || drawerId == DrawerId.SEPARATOR_2) {
            return createSeparator(container);
        }
        // A row starts selected when the fragment now on screen reports this same id.
        boolean selected = getSelfNavDrawerItem() == drawerId;
        int layoutToInflate = R.layout.navdrawer_item;
        View view = getLayoutInflater().inflate(layoutToInflate, container, false);
        ImageView iconView = view.findViewById(R.id.icon);
        TextView titleView = view.findViewById(R.id.title);

        View newIcon = view.findViewById(R.id.new_icon);
        // The badge reflects the stored per-item update flag; updateDrawerView later refreshes it
        // with the same check.
        boolean isNeedToUpdate = PreferenceStore.isDrawerUpdateNeeded(this, drawerId);
        if (isNeedToUpdate) {
            newIcon.setVisibility(View.VISIBLE);
        } else {
            newIcon.setVisibility(View.GONE);
        }

        // set icon and text
        iconView.setVisibility(drawerId.getImageResId() != null ? View.VISIBLE : View.GONE);
        if (drawerId.getImageResId() != null) {
            iconView.setImageResource(drawerId.getImageResId());
        }

        if (drawerId.getStringResId() != null) {
            titleView.setText(drawerId.getStringResId());
        }

        formatNavDrawerItem(view, drawerId, selected);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNavDrawerItemClicked(drawerId);
            }
        });
        return view;
    }

    /**
     * Tapping the item already on screen only closes the drawer. Any other item is highlighted at
     * once and opened after NAVDRAWER_LAUNCH_DELAY.
     */
    private void onNavDrawerItemClicked(final DrawerId drawerId) {
        if (drawerId != getSelfNavDrawerItem()) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    goToNavDrawerItem(drawerId);
                }
            }, NAVDRAWER_LAUNCH_DELAY);
            // The highlight happens before the delayed switch, so the row shows as selected while
            // the drawer closes.
            setSelectedNavDrawerItem(drawerId);
        }
        mDrawerLayout.closeDrawer(Gravity.LEFT);
    }

    /**
     * The drawer is optional. When present, this activity registers as its listener so
     * onDrawerOpened can hide the keyboard. The first run marks the welcome as done before opening
     * the drawer, so the drawer opens on its own only once.
     */
    private void setupNavDrawer() {
        mDrawerLayout = findViewById(R.id.drawer_layout);
        if (mDrawerLayout == null) {
            return;
        }

        mDrawerLayout.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.primary_dark));
        mDrawerLayout.addDrawerListener(this);
        // set a custom shadow that overlays the main content when the drawer opens
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.LEFT);
        // populate the nav drawer with the correct items:
        createNavDrawer();

        if (!PreferenceStore.isWelcomeDone(this)) {
            // first run of the app starts with the nav drawer open
            PreferenceStore.setWelcomeDone(this);
            mDrawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    private void setupVideoViewFrame() {
        mVideoViewFrame = findViewById(R.id.video_view);
    }

    /**
     * Turns on JavaScript, DOM storage, fit-to-width layout and zoom for pages shown through
     * showWebView. It does nothing when the layout has no web view.
     */
    private void setupWebView() {
        mWebView = findViewById(R.id.webview);
        if (mWebView == null) {
            return;
        }
        mProgressBar = findViewById(R.id.progress_bar);

        WebSettings webSetting = mWebView.getSettings();
        //JavaScriptを使っているpageを読み込むための設定
        webSetting.setJavaScriptEnabled(true);
        //JavaScripに必要なWebStorageを使うようにする
        webSetting.setDomStorageEnabled(true);
        //Webviewのサイズに合わせてコンテンツを表示
        webSetting.setLoadWithOverviewMode(true);
        // Together with overview mode, a page that declares a wide viewport lays out at its own
        // width and is zoomed out to fit the view.
        webSetting.setUseWideViewPort(true);

        // Built-in zoom controls work together with setSupportZoom below for pinch zoom.
        webSetting.setBuiltInZoomControls(true);
        //ピンチインアウトで拡大縮小できるようにする
        webSetting.setSupportZoom(true);


    }

    /**
     * Non-cancelable review prompt. Every choice sets the review flag in PreferenceStore and logs
     * an event. SNS shares a link, opinion opens the form through goToNavDrawerItem(OPINION), the
     * positive button opens the store listing, and the negative button only logs.
     */
    private void showReviewDialog() {
        View dialogView = View.inflate(this, R.layout.dialog_review, null);

        TextView messageView = dialogView.findViewById(R.id.message);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Picks the message by comparing the current year and month against a fixed cutoff;
        // Calendar.MONTH is zero-based.
        if (year <= 2015 || (year == 2016 && calendar.get(Calendar.MONTH) <= 1)) {
            messageView.setText(R.string.review_message_2015);
        } else {
            messageView.setText(R.string.review_message);
        }

        dialogView.findViewById(R.id.share_sns).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceStore.setReviewEnabled(BaseActivity.this, true);
                ShareHelper.INSTANCE.shareFrontaleLink(BaseActivity.this);
                MyApplication.trackEvent(BaseActivity.this, MyApplication.gaCategory.other, MyApplication.gaAction.review, "SNS");
            }
        });

        dialogView.findViewById(R.id.opinion).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceStore.setReviewEnabled(BaseActivity.this, true);
                goToNavDrawerItem(DrawerId.OPINION);
                MyApplication.trackEvent(BaseActivity.this, MyApplication.gaCategory.other, MyApplication.gaAction.review, "OPINION");
            }
        });

        new AlertDialog.Builder(this)
                .setTitle(R.string.review_title)
                .setIcon(R.drawable.ic_notification)
                .setView(dialogView)
                .setCancelable(false)
                .setPositiveButton(R.string.review_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MyApplication.trackEvent(BaseActivity.this, MyApplication.gaCategory.other, MyApplication.gaAction.review, "Market");
                        PreferenceStore.setReviewEnabled(BaseActivity.this, true);
                        // The market scheme hands the listing to whatever app on the device
                        // handles store links.
                        final Uri uri = Uri.parse("market://details?id=com.example.android.frontale");
                        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                })
                .setNegativeButton(R.string.review_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MyApplication.trackEvent(BaseActivity.this, MyApplication.gaCategory.other, MyApplication.gaAction.review, "cancel");
                        PreferenceStore.setReviewEnabled(BaseActivity.this, true);
                    }
                })
                .create()
                .show();
    }

    /**
     * Refreshes only the "new" badges from PreferenceStore. Rows without a new_icon view are
     * skipped through the null check.
     */
    private void updateDrawerView() {
        for (Map.Entry<DrawerId, View> entry : mNavDrawerMap.entrySet()) {
            View newIcon = entry.getValue().findViewById(R.id.new_icon);
            if (newIcon != null) {
                newIcon.setVisibility(PreferenceStore.isDrawerUpdateNeeded(this, entry.getKey()) ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Hides the soft keyboard for the focused view and does nothing when nothing has focus.
     * HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED open.
     */
    public void closeKeyBoard() {
        View view = getCurrentFocus();
        if (view == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * A no-op when the layout has no drawer.
     */
    protected void closeNavDrawer() {
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(Gravity.LEFT);
        }
    }

    /**
     * Rebuilds the drawer: one row per DrawerId in enum order, skipping INVALID and ids whose
     * isVisible is false. The top icon opens the app-icon screen.
     */
    protected void createNavDrawer() {
        ViewGroup navDrawerItems = findViewById(R.id.navdrawer_items_list);
        if (navDrawerItems == null) {
            return;
        }
        // Clearing first lets this run again without duplicate rows; map entries with the same key
        // are overwritten.
        navDrawerItems.removeAllViews();
        for (DrawerId id : DrawerId.values()) {
            if (id == DrawerId.INVALID || !id.isVisible()) {
                continue;
            }
            View view = makeNavDrawerItem(id, navDrawerItems);
            mNavDrawerMap.put(id, view);
            navDrawerItems.addView(view);
        }

        View topIcon = findViewById(R.id.drawer_top_icon);
        if (topIcon != null) {
            topIcon.setOnClickListener(v -> {
                goToNavDrawerItem(DrawerId.APP_ICON);
            });
        }
    }

    /**
     * INVALID stands for "no BaseFragment on screen", so callers can compare ids without a null
     * check.
     */
    protected DrawerId getSelfNavDrawerItem() {
        BaseFragment fragment = getBaseFragment();
        return fragment != null ? fragment.getDrawerItemId() : DrawerId.INVALID;
    }

    /**
     * Back is consumed by the first layer that handles it: an open drawer, then a fragment
     * implementing IBackPressHandler that returns true, then a visible web view, then a visible
     * video frame. Only if none of these applies does the default behavior run.
     */
    @Override
    public void onBackPressed() {
        if (isNavDrawerOpen()) {
            closeNavDrawer();
            return;
        }
        BaseFragment fragment = getBaseFragment();
        if (fragment instanceof IBackPressHandler && ((IBackPressHandler) fragment).onBackPressed()) {
            return;
        }
        if (mWebView != null && mWebView.getVisibility() == View.VISIBLE) {
            // With back navigation disabled, Back always hides the web view. With it enabled, Back
            // walks the page history first, then hides the web view.
            if (!isWebViewBackEnabled) {
                closeWebView();
                return;
            }
            // Example with back navigation enabled: open page A, follow a link to B, then Back
            // goes to A; at A canGoBack is false after onPageFinished cleared history, so the next
            // Back closes the view.
            if (mWebView.canGoBack()) {
                //webviewの戻る処理を行う。
                mWebView.goBack();
                return;
            }
            closeWebView();
            return;
        } else if (mVideoViewFrame != null && mVideoViewFrame.getVisibility() == View.VISIBLE) {
            closeVideoView();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Chains to the four-argument form with no back-stack flag, tab index -1 and a null bundle.
     */
    public void goToNavDrawerItem(DrawerId item) {
        goToNavDrawerItem(item, false);
    }

    protected void goToNavDrawerItem(DrawerId item, int tabIndex, boolean doAddStack) {
        goToNavDrawerItem(item, tabIndex, doAddStack, null);
    }

    /**
     * Central navigation. It posts a DrawerItemEvent, builds the fragment for the id, and for
     * OPINION opens the form in a browser and stops. With a fragment it refreshes version badges,
     * warns the old fragment, clears the back stack, replaces the content, updates the title and
     * saved id, and closes the drawer and overlays. Ids without a case build nothing and change
     * nothing after the event.
     */
    protected void goToNavDrawerItem(DrawerId item, int tabIndex, boolean doAddStack, Bundle bundle) {
        // Posted for every call, even when the id builds no fragment or only opens the browser.
        EventBus.post(new DrawerItemEvent(item));
        Fragment fragment = null;
        switch (item) {
            case SCHEDULE:
                fragment = ScheduleFragment.Companion.newInstance();
                break;
            case BLOG:
                fragment = BlogFragment.Companion.newInstance(bundle);
                break;
            case TIKTOK:
                fragment = TikTokFragment.Companion.newInstance();
                break;
            case NEWS:
                fragment = NewsFragment.Companion.newInstance(bundle);
                break;
            case TWITTER:
                fragment = TwitterTabFragment.Companion.newInstance();
                break;
            case FACEBOOK:
                // tabIndex is -1 unless a caller passes one, as the facebook dynamic link path
                // does.
                fragment = FacebookTabFragment.newInstance(this, tabIndex);
                break;
            case INSTAGRAM_BROWSER:
                fragment = InstagramTabFragment.newInstance();
                break;
            case GOAL_PERFORMANCE:
                fragment = GoalPerformanceFragment.newInstance();
                break;
            case SONGS:
                fragment = SongFragment.Companion.newInstance();
                break;
            case CHANT:
                fragment = ChantFragment.Companion.newInstance();
                break;
            case YOUTUBE:
                fragment = OfficialYoutubeFragment.Companion.newInstance();
                break;
            case MATCH_HIGHLIGHT:
                fragment = MatchHighlightYoutubeFragment.Companion.newInstance();
                break;
            case MEMBER:
                fragment = MembersFragment.Companion.newInstance();
                break;
            case OPINION:
                // Leaves the current fragment in place; drawer clicks close the drawer in
                // onNavDrawerItemClicked.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.google.com/forms/d/e/FORM_ID/viewform?usp=sf_link"));
                startActivity(browserIntent);
                return;
            case ABOUT:
                fragment = AboutFragment.Companion.newInstance();
                break;
            case APP_ICON:
                fragment = AppIconFragment.Companion.newInstance();
                break;
            default:
                break;
        }

        if (fragment != null) {
            // When PreferenceStore.updateMenuVersion returns true, the badges are refreshed and
            // the new fragment is told to show its version dialog. The cast assumes every fragment
            // built above is a BaseFragment.
            if (PreferenceStore.updateMenuVersion(this, item)) {
                updateDrawerView();
                ((BaseFragment) fragment).setShowVersionUpDialog();
            }
            FragmentManager fm = getSupportFragmentManager();
            Fragment preFragment = fm.findFragmentById(R.id.contents_fragment);
            // Lets the outgoing fragment react before it is replaced.
            if (preFragment != null && preFragment instanceof IDrawerListener) {
                ((IDrawerListener) preFragment).onMenuWillChange();
            }

            FragmentTransaction ft = fm.beginTransaction();
            // Popping inclusively with a null name removes every entry, so the new screen starts
            // with an empty back stack; the pop is queued before the commit below.
            if (fm.getBackStackEntryCount() > 0) {
                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }

            ft.replace(R.id.contents_fragment, fragment);
            ft.commit();

            // Title and saved id come from the new fragment's own reported id, not from the
            // requested item.
            DrawerId drawerId = ((BaseFragment) fragment).getDrawerItemId();
            if (drawerId.isValidMenu()) {
                if (drawerId.getStringResId() != null) {
                    setTitle(drawerId.getStringResId());
                }

                PreferenceStore.setDrawerId(this, drawerId);
            }
            // Closing both overlays makes the new content visible instead of leaving a page or
            // video on top.
            closeNavDrawer();
            if (mWebView != null && mWebView.getVisibility() == View.VISIBLE) {
                closeWebView();
            }
            if (mVideoViewFrame != null && mVideoViewFrame.getVisibility() == View.VISIBLE) {
                closeVideoView();
            }
        }
    }

    /**
     * -1 is the tab index used when no tab is requested.
     */
    protected void goToNavDrawerItem(DrawerId item, boolean doAddStack) {
        goToNavDrawerItem(item, -1, doAddStack);
    }

    /**
     * changedReviewFlag opens the review dialog over the new screen.
     */
    protected void goToNavDrawerItem(DrawerId item, boolean doAddStack, boolean changedReviewFlag) {
        // Navigates first, so the review dialog opens over the new screen.
        goToNavDrawerItem(item, doAddStack);
        if (changedReviewFlag) {
            showReviewDialog();
        }
    }

    /**
     * False when the layout has no drawer.
     */
    protected boolean isNavDrawerOpen() {
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(Gravity.LEFT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mHandler must exist before any drawer click posts navigation; the drawer itself is built
        // later in onPostCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        mHandler = new Handler();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Asynchronous lookup of a Firebase dynamic link in the launch intent. The activity-scoped
        // listeners are dropped when the activity stops. data is null when the intent carries no
        // link, and a failure is only logged.
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(final PendingDynamicLinkData data) {
                        if (data != null) {
                            final Uri deepLink = data.getLink();
                            MyApplication.trackEvent(BaseActivity.this, MyApplication.gaCategory.firebase, MyApplication.gaAction.firebase_open, deepLink.toString());
                            Intent intent = null;
                            // Routes by the link's last path segment; any other segment logs the
                            // open but starts nothing. Example: a link ending in "news" stores tab
                            // index 1 under "news_tab_index" and relaunches NEWS with the link
                            // query parameter as arguments.
                            String lastPathSegment = deepLink.getLastPathSegment();
                            if ("blog".equals(lastPathSegment)) {
                                Bundle arguments = BlogFragment.Companion.createBundle(deepLink.getQueryParameter("link"), "BLOG");
                                intent = InitActivity.Companion.createIntent(
                                        BaseActivity.this, DrawerId.BLOG, 0, null, null, arguments);
                            } else if ("facebook".equals(lastPathSegment)) {
                                // The tab index is the ordinal of the FacebookType looked up from
                                // the account query parameter.
                                int tabIndex = FacebookType.getTypeFromKey(deepLink.getQueryParameter("account")).ordinal();
                                intent = InitActivity.Companion.createIntent(
                                        BaseActivity.this, DrawerId.FACEBOOK, tabIndex, null, null, null);
                            } else if ("news".equals(lastPathSegment)) {
                                int tabIndex = 1;
                                Bundle arguments = NewsFragment.Companion.createBundle(deepLink.getQueryParameter("link"));
                                PreferenceStore.setIntPrefValue(BaseActivity.this, "news_tab_index", tabIndex);
                                intent = InitActivity.Companion.createIntent(
                                        BaseActivity.this, DrawerId.NEWS, tabIndex, null, null, arguments);
                            }

                            if (intent != null) {
                                startActivity(intent);
                            }
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        MyApplication.trackEvent(BaseActivity.this, MyApplication.gaCategory.firebase, MyApplication.gaAction.error, e.toString());
                    }
                });


        // At this point a fragment exists only if the layout or restored state supplied one;
        // otherwise this is INVALID.
        DrawerId id = getSelfNavDrawerItem();
        if (id.isValidMenu()) {
            if (id.getStringResId() != null) {
                setTitle(id.getStringResId());
            }
            PreferenceStore.setDrawerId(this, id);
        }

        setupAd();
        if (getSelfNavDrawerItem().getStringResId() != null) {
            // Logs the screen's title string when the current id has one.
            MyApplication.trackMessage(this, getResources().getString(getSelfNavDrawerItem().getStringResId()));
        }

        if (getIntent().getBooleanExtra(BUNDLE_REVIEW_DIALOG, false)) {
            showReviewDialog();
        }
    }

    /**
     * The current fragment fills the menu, and its return value decides whether the menu is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        BaseFragment fragment = getBaseFragment();
        if (fragment != null) {
            return fragment.onCreateOptionsMenu(menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Hides the keyboard so it does not stay over the open drawer.
        closeKeyBoard();
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Runs after onCreate, so the drawer, web view and video frame are built once the layout
        // and any initial fragment are in place.
        super.onPostCreate(savedInstanceState);
        setupNavDrawer();
        setupWebView();
        setupVideoViewFrame();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-highlights the drawer row for whatever fragment is on screen now, since it may have
        // changed while the activity was paused.
        setSelectedNavDrawerItem(getSelfNavDrawerItem());
    }

    /**
     * Sets the drawer icon as the toolbar's navigation icon and makes it open the left drawer.
     */
    public void setActionBar(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.ic_drawer);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.openDrawer(Gravity.LEFT);
            }
        });
    }

    /**
     * Locked closed stops swipe and programmatic opening; unlocked restores both.
     */
    public void setDrawerLock(boolean isLock) {
        if (mDrawerLayout != null) {
            mDrawerLayout.setDrawerLockMode(isLock ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    /**
     * Restyles every stored row, selecting only the one matching drawerId; an id with no row, such
     * as INVALID, leaves all rows unselected.
     */
    public void setSelectedNavDrawerItem(DrawerId drawerId) {
        for (Map.Entry<DrawerId, View> entry : mNavDrawerMap.entrySet()) {
            formatNavDrawerItem(entry.getValue(), entry.getKey(), drawerId == entry.getKey());
        }
    }

    /**
     * Shows a page in the overlay web view; a null url or a missing web view is ignored. The flag
     * controls how Back behaves. The client shows the progress view while pages load and clears
     * history when the page first requested finishes loading.
     */
    public void showWebView(String url, boolean isWebViewBackEnabled) {
        if (url == null || mWebView == null) {
            return;
        }
        this.isWebViewBackEnabled = isWebViewBackEnabled;

        // Show WebView.
        mWebView.setVisibility(View.VISIBLE);
        mWebView.loadUrl(url);
        //webview内での遷移があった場合、対処
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String loadedUrl) {
                super.onPageFinished(view, loadedUrl);
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.GONE);
                }
                view.invalidate();
                // An exact string match, so when the finished URL differs from the one passed in,
                // such as after a redirect, history is kept.
                if (url.equals(loadedUrl)) {
                    mWebView.clearHistory();
                }
            }

            @Override
            public void onPageStarted(WebView view, String loadedUrl, Bitmap favicon) {
                super.onPageStarted(view, loadedUrl, favicon);
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.VISIBLE);
                }
            }
        });

    }
}
