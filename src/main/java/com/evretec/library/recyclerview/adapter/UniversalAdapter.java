package com.evretec.library.recyclerview.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import animation.AlphaAnimation;
import animation.ItemAnimation;
import animation.ScaleAnimation;
import animation.SlideBottomAnimation;
import animation.SlideLeftAnimation;
import animation.SlideRightAnimation;

import expand.ExpandableItem;

import com.evretec.library.recyclerview.AdapterLoadSir;
import com.evretec.library.recyclerview.callback.BaseClickHolder;
import com.evretec.library.recyclerview.callback.BaseViewHolder;
import com.evretec.library.recyclerview.diff.AdapterListUpdateCallback;
import com.evretec.library.recyclerview.diff.BaseDiffCallback;
import com.evretec.library.recyclerview.viewholder.SimpleViewHolder;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import recyclerview.callback.ItemBinder;
import recyclerview.callback.ItemClickListener;
import recyclerview.callback.LongClickListener;
import callback.LoadListener;
import recyclerview.callback.Resolver;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 简单Adapter封装，实现重用
 */

public abstract class UniversalAdapter<T, VH extends ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * 最大的常量，用于表示HeaderVeiw  此类型可展示多个HeaderVeiw
     */
    private static final int HEADER_BASE_TYPE = Integer.MAX_VALUE - 20000;
    /**
     * 最大的常量，用于表示FootVeiw  此类型可展示多个FootVeiw
     */
    private static final int FOOTER_BASE_TYPE = Integer.MAX_VALUE - 10000;

    /**
     * 最大的常量，用于表示缺省页面,只显示一个
     */
    public static final int EMPTY_TYPE = Integer.MAX_VALUE;

    /**
     * 用于表示加载更多
     */
    public static final int LOAD_TYPE = Integer.MAX_VALUE - 1;


    /**
     * Load states: STATE_LOADING is the idle start, STATE_LOAD_START marks a request in flight,
     * STATE_LOAD_END follows finishLoadMore or addData, and STATE_LOAD_FAIL follows showLoadFail.
     * The scroll listener fires only from LOADING or END, and a click on the load row retries only
     * from FAIL; the numbers need only be distinct.
     */
    private static final int STATE_LOADING = 10000;
    private static final int STATE_LOAD_START = STATE_LOADING + 1;
    private static final int STATE_LOAD_END = STATE_LOADING + 2;
    private static final int STATE_LOAD_FAIL = STATE_LOADING + 3;

    /**
     * 常量，用于表示从左往右渐显出现
     */
    public static final int ANIMATION_ALPHA = 0x00000001;
    /**
     * 常量，用于表示从大到小的缩放出现
     */
    public static final int ANIMATION_SCALE = 0x00000002;
    /**
     * 常量，用于表示从下往上的滑动出现
     */
    public static final int ANIMATION_SLIDE_BOTTOM = 0x00000003;
    /**
     * 常量，用于表示从左往右的滑入出现
     */
    public static final int ANIMATION_SLIDE_LEFT = 0x00000004;
    /**
     * 常量，用于表示从右往左的滑入出现
     */
    public static final int ANIMATION_SLIDE_RIGHT = 0x00000005;

    /**
     * 子控件点击事件
     */
    private ItemClickListener<T> itemClickListener;

    /**
     * When this listener returns true the long click is consumed and the holder's own
     * dispatchItemLongClick is skipped.
     */
    private LongClickListener<T> itemLongClickListener;

    /**
     * Invoked for each data row just before convert, so binding can live in a listener, in the
     * subclass, or in both.
     */
    private ItemBinder<T> convertListener;
    private LoadListener loadListener;
    private Context context;
    private LayoutInflater inflater;
    private List<T> data;
    /**
     * -1 means no single layout; onCreateViewHolder throws for a data row if this is still -1 and
     * no Resolver type was ever produced.
     */
    private int layoutId;
    /**
     * Maps an item and its data index to a view type; when present, that view type is inflated
     * directly as a layout resource in onCreateViewHolder, so each value it returns must be a
     * layout id.
     */
    private Resolver<T> multiTypeSupport;
    //多类型判断
    private boolean multiTypeUsed = false;
    /**
     * Keys are HEADER_BASE_TYPE or FOOTER_BASE_TYPE plus the view's index, so a key is also the
     * view type of that row; removals rebuild the array through rekeyViews to keep keys contiguous
     * from the base. Both arrays are created lazily and null counts as zero views.
     */
    private SparseArray<View> headerViews, footerViews;
    private BaseClickHolder loadCallback;

    /**
     * -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so by default the placeholder container fills
     * the RecyclerView in both directions.
     */
    private int emptyWidth = -1, emptyHeight = -1;
    private BaseViewHolder emptyCallback;
    private View.OnClickListener callbackClickListener;
    private Object callbackData;
    /**
     * Created once by createEmptyView and reused for every placeholder holder; placeholder content
     * is swapped inside it rather than replacing the container.
     */
    private FrameLayout loadContainer; // 空页面容器
    private boolean useEmpty = false;  //是否使用缺省页面
    /**
     * Written as a side effect of getItemCount; the header, footer and placeholder position checks
     * read it, so they reflect the mode computed by the most recent count.
     */
    private boolean emptyMode = false;//数据为空且使用缺省页面
    private boolean headWhenEmpty, footWhenEmpty; //数据为空时是否允许显示Headr , Footer
    /**
     * Shared by the scroll listener, the load row's click handler and the finish and fail methods,
     * so one page request is not fired twice from scrolling.
     */
    private int loadState = STATE_LOADING;  // 加载状态
    private boolean loadEnabled = false;// 加载更多开关
    /**
     * Besides blocking loads, decides whether finishLoadMore and addDataWithRefresh call onDetach
     * or onBind on the load callback.
     */
    private boolean noData = false;    //置为无数据 ，不调用加载更多数据
    /**
     * Only matters together with noData: then getItemCount stops counting the load row.
     */
    private boolean showFooter = true;// nodata是否显示FootView
    /**
     * Number of trailing positions that count as near the end. With 20 items in total and a limit
     * of 3, a scroll state change while position 17 or later is visible triggers a load; with the
     * default 1 only the last position does.
     */
    private int loadMoreLimit = 1; //距离 loadMore 临界点
    /**
     * -1 until attached or for other layout managers, 0 for a LinearLayoutManager, and the span
     * count for grids; notifyTailChanged picks its range from this.
     */
    private int spanCount = -1;//holder span count
    //一下为动画
    private ItemAnimation customAnimation;     // 自定义动画
    /**
     * With firstOnly, a row animates only when its layout position exceeds lastAnimatedPosition,
     * so scrolling back over rows already seen plays nothing.
     */
    private boolean firstOnly = true;
    private boolean animationEnabled = false;
    private Interpolator interpolator = new LinearInterpolator(); //动画闪入效果
    private int animationDuration = 300; //动画显示时间
    private int lastAnimatedPosition = -1;// 记录上次显示动画的位置
    /**
     * Used only while customAnimation is null; setAnimationType swaps it.
     */
    private ItemAnimation defaultAnimation = new AlphaAnimation(); //默认动画
    /**
     * Refreshed from the layout manager in onAttachedToRecyclerView and returned by
     * getOrientation2.
     */
    private int orientation = LinearLayoutManager.VERTICAL;

    /**
     * 滑动监听,用于自动加载更多
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

            // Runs on each scroll state change, such as a fling settling, not on every scrolled
            // pixel. GridLayoutManager is a LinearLayoutManager, so its branch returns the same
            // value the linear branch would.
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int lastVisibleItem;
            if (layoutManager instanceof GridLayoutManager) {
                lastVisibleItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager lm = (StaggeredGridLayoutManager) layoutManager;
                // Staggered grids report one last-visible position per span; the largest of them
                // is the adapter's last visible position.
                int[] into = new int[lm.getSpanCount()];
                lm.findLastVisibleItemPositions(into);
                lastVisibleItem = findMaxPosition(into);
            } else if (layoutManager instanceof LinearLayoutManager) {
                lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else {
                // Other layout managers yield -1, which disables scroll-triggered loading.
                lastVisibleItem = -1;
            }
            if (lastVisibleItem != -1) {
                final int totalItemCount = layoutManager.getItemCount();
                final int visibleItemCount = layoutManager.getChildCount();
                // Example with 1 header, 10 data rows and the load row: totalItemCount is 12, and
                // with loadMoreLimit 1 the load fires once position 11 is visible, provided noData
                // is false, the state is idle or ended, and no placeholder is shown.
                // visibleItemCount > 0 excludes a list with nothing laid out.
                if (visibleItemCount > 0
                        && (lastVisibleItem >= totalItemCount - loadMoreLimit)
                        && totalItemCount >= visibleItemCount
                        && !noData && (loadState == STATE_LOADING || loadState == STATE_LOAD_END)
                        && !emptyMode) {
                    // The state flips to STATE_LOAD_START before the callbacks so further scroll
                    // events are ignored until finishLoadMore, addData or showLoadFail changes it.
                    loadState = STATE_LOAD_START;
                    if (loadCallback != null)
                        loadCallback.onLoading();
                    if (loadListener != null)
                        loadListener.onLoadMore();
                }
            }
        }
    };

    /**
     * Starts with an empty list, no layout and no Resolver; a data row created while getLayoutId()
     * is still -1 and no Resolver is set makes onCreateViewHolder throw.
     */
    public UniversalAdapter() {
        this(new ArrayList<>(), -1);
    }

    /**
     * Seeds with the first entry, so the array must be non-empty; for [5, 7, 6] it returns 7, and
     * -1 entries from empty spans are simply smaller.
     */
    private int findMaxPosition(int[] lastPositions) {
        int size = lastPositions[0];
        for (int pos : lastPositions) {
            if (pos > size) {
                size = pos;
            }
        }
        return size;
    }

    public UniversalAdapter(List<T> data) {
        this(data, -1);
    }

    //支持普通Item
    public UniversalAdapter(int layoutId) {
        this(new ArrayList<>(), layoutId);
    }

    //支持多类型Item
    public UniversalAdapter(Resolver<T> multiTypeSupport) {
        this(new ArrayList<>(), multiTypeSupport);
    }

    /**
     * @param data
     * @param layoutId 条目布局，未设置时为 -1
     */
    public UniversalAdapter(List<T> data, int layoutId) {
        // The list is kept by reference, not copied, so changes made through the adapter show up
        // in the caller's list and resetAdapter clears it.
        this.data = data;
        this.layoutId = layoutId;
    }


    public UniversalAdapter(List<T> data, Resolver<T> multiTypeSupport) {
        this(data, -1);
        // layoutId stays -1, so every data row's layout comes from the Resolver's view type.
        this.multiTypeSupport = multiTypeSupport;
    }

    /**
     * Get the data of this adapter
     *
     * @return The data of this adapter
     */
    public final List<T> getData() {
        // Returns the live backing list; changing it directly sends no notifications.
        return data;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public Context getContext() {
        return context;
    }

    public Resolver<T> getMultiTypeSupport() {
        return multiTypeSupport;
    }

    /**
     * Also creates the inflater; onAttachedToRecyclerView later replaces both with the
     * RecyclerView's context.
     */
    public UniversalAdapter<T, VH> setContext(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        return this;
    }


    public int getOrientation2() {
        return orientation;
    }

    public UniversalAdapter<T, VH> setFirstOnly(boolean firstOnly) {
        this.firstOnly = firstOnly;
        return this;
    }

    /**
     * By default AlphaIn animation
     *
     * @param animationType
     */
    public UniversalAdapter<T, VH> setAnimationType(int animationType) {
        // Enables animation and drops any custom animation so the chosen built-in one is used; an
        // unknown type keeps whatever defaultAnimation held before.
        animationEnabled = true;
        customAnimation = null;
        switch (animationType) {
            case ANIMATION_ALPHA:
                defaultAnimation = new AlphaAnimation();
                break;
            case ANIMATION_SCALE:
                defaultAnimation = new ScaleAnimation();
                break;
            case ANIMATION_SLIDE_BOTTOM:
                defaultAnimation = new SlideBottomAnimation();
                break;
            case ANIMATION_SLIDE_LEFT:
                defaultAnimation = new SlideLeftAnimation();
                break;
            case ANIMATION_SLIDE_RIGHT:
                defaultAnimation = new SlideRightAnimation();
                break;
        }
        return this;
    }

    public UniversalAdapter<T, VH> enableAnimation() {
        animationEnabled = true;
        return this;
    }

    public UniversalAdapter<T, VH> disableAnimation() {
        animationEnabled = false;
        return this;
    }

    /**
     * Milliseconds, passed to AnimatorSet.setDuration for each row's animation.
     */
    public UniversalAdapter<T, VH> setAnimationDuration(int animationDuration) {
        this.animationDuration = animationDuration;
        return this;
    }

    /**
     * Set interpolator of the animationEnabled of every item
     *
     * @param interpolator
     */
    public UniversalAdapter<T, VH> setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    /**
     * Set your custom animationEnabled
     *
     * @param animation
     */
    public UniversalAdapter<T, VH> setItemAnimation(ItemAnimation animation) {
        animationEnabled = true;
        customAnimation = animation;
        return this;
    }

    /**
     * Runs all animators of one row together with the shared interpolator and duration; a null or
     * empty array does nothing.
     */
    public void playAnimators(Animator[] animators) {
        if (animators != null && animators.length > 0) {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(animators);
            set.setInterpolator(interpolator);
            set.setDuration(animationDuration).start();
        }
    }

    /**
     * With positions 0 to 5 already shown and firstOnly on, position 3 reappearing plays nothing,
     * while position 6 plays and becomes the new mark.
     */
    private void playItemAnimation(RecyclerView.ViewHolder holder) {
        if (animationEnabled)
            if (!firstOnly || holder.getLayoutPosition() > lastAnimatedPosition) {
                playAnimators((customAnimation != null ? customAnimation : defaultAnimation)
                        .animators(holder.itemView));
                // Stored even when firstOnly is false, so switching firstOnly on later continues
                // from the last animated position.
                lastAnimatedPosition = holder.getLayoutPosition();
            }
    }

    /**
     * Only with this on does an empty data list put getItemCount into emptyMode and show the
     * placeholder row.
     */
    public UniversalAdapter<T, VH> setUseEmpty(boolean isUseEmpty) {
        this.useEmpty = isUseEmpty;
        return this;
    }

    /**
     * Chooses whether headers and footers are still counted while the placeholder is shown; when
     * false they disappear from the positions in emptyMode.
     */
    public UniversalAdapter<T, VH> setHeadAndFootEmpty(boolean isHeadAndEmpty, boolean isFootAndEmpty) {
        this.headWhenEmpty = isHeadAndEmpty;
        this.footWhenEmpty = isFootAndEmpty;
        return this;
    }

    /**
     * Applied only when the placeholder container is first created, so calling it after the
     * placeholder has been built leaves that container's size as it was.
     */
    public UniversalAdapter<T, VH> setEmptyViewSize(int width, int height) {
        this.emptyWidth = width;
        this.emptyHeight = height;
        return this;
    }


    public boolean isUseEmpty() {
        return useEmpty;
    }


    /**
     * The load row is counted only when this is on, there is at least one data item and a load
     * callback is available.
     */
    public UniversalAdapter<T, VH> setLoadEnabled(boolean enabled) {
        this.loadEnabled = enabled;
        return this;
    }

    /**
     * Only stored; createEmptyView binds it when it next builds the placeholder, and each
     * setCallback overwrites it with its own data argument.
     */
    public UniversalAdapter<T, VH> setCallbackData(Object data) {
        callbackData = data;
        return this;
    }

    /**
     * Only stored, like callbackData; each setCallback overwrites it with its own listener
     * argument.
     */
    public UniversalAdapter<T, VH> setCallbackClickListener(View.OnClickListener onClickListener) {
        callbackClickListener = onClickListener;
        return this;
    }


    /**
     * These shortcuts all reach setCallback through setDefaultCallback, using the class registered
     * as default in AdapterLoadSir.
     */
    public void showDefaultCallback() {
        showDefaultCallbackReplace(false);
    }

    public void showDefaultCallbackReplace(boolean isReplace) {
        setDefaultCallback(null, isReplace, null);
    }

    public void showDefaultCallbackWithClick(boolean isReplace, View.OnClickListener onClickListener) {
        setDefaultCallback(null, isReplace, onClickListener);
    }

    /**
     * Throws IllegalArgumentException when AdapterLoadSir has no default callback class
     * registered.
     */
    public void setDefaultCallback(Object data, boolean isReplace, View.OnClickListener onClickListener) {
        Class defaultCallback = AdapterLoadSir.getDefault().getBuilder().getDefaultCallback();
        if (defaultCallback == null) {
            throw new IllegalArgumentException("The defaultCallback is not init.");
        }
        setCallback(defaultCallback, data, isReplace, onClickListener);
    }

    public void setDefaultCallbackData(Object data) {
        setDefaultCallback(data, false, null);
    }

    public void setDefaultCallbackWithClick(Object data, View.OnClickListener onClickListener) {
        setDefaultCallback(data, false, onClickListener);
    }

    /**
     * Uses the given class with no data and no click listener; an active instance of the same
     * class is rebound rather than recreated.
     */
    public void setEmptyCallback(Class<? extends BaseViewHolder> callback) {
        setCallback(callback, null, false, null);
    }

    public void setEmptyCallbackWithClick(Class<? extends BaseViewHolder> callback, View.OnClickListener onClickListener) {
        setCallback(callback, null, false, onClickListener);
    }

    public void setEmptyCallbackWithData(Class<? extends BaseViewHolder> callback, Object data) {
        setCallback(callback, data, false, null);
    }


    public void setEmptyCallbackWithListener(Class<? extends BaseViewHolder> callback, Object data, View.OnClickListener onClickListener) {
        setCallback(callback, data, false, onClickListener);
    }

    public void setEmptyCallbackReplace(Class<? extends BaseViewHolder> callback, Object data, boolean isReplace) {
        setCallback(callback, data, isReplace, null);
    }

    public void setCallbackReplace(Class<? extends BaseViewHolder> callback, boolean isReplace) {
        setCallback(callback, null, isReplace, null);
    }


    /**
     * Rebinds the default placeholder class with this listener and null data, since setCallback
     * overwrites the stored data.
     */
    public void setEmptyClickListener(View.OnClickListener onClickListener) {
        setDefaultCallback(null, false, onClickListener);
    }

    /**
     * 清除缺省页面显示内容
     */
    public void clearEmptyView() {
        // Does nothing before the container exists. Once cleared, createEmptyView falls back to
        // the default callback class the next time a placeholder row is created.
        if (loadContainer != null) {
            loadContainer.removeAllViews();
            emptyCallback = null;
        }
    }

    /**
     * When the active placeholder already is exactly this class and isReplace is false, it is only
     * rebound with the new data and listener. Otherwise the old one is reset and a fresh instance
     * is made through its no-argument constructor; if the container exists its content is replaced
     * at once, otherwise createEmptyView builds the view later. Reflection failures are printed
     * and not rethrown.
     */
    public final void setCallback(Class<? extends BaseViewHolder> callback, Object data, boolean isReplace, final View.OnClickListener onClickListener) {
        callbackData = data;
        callbackClickListener = onClickListener;
        // getClass().equals needs the exact class; a subclass of the active callback counts as
        // different and is recreated.
        if (emptyCallback != null && emptyCallback.getClass().equals(callback) && !isReplace) {
            emptyCallback.setRootClickListener(callbackClickListener);
            emptyCallback.bindData(callbackData);
            return;
        }
        detachEmptyCallback();
        try {
            emptyCallback = callback.newInstance();
            if (loadContainer != null) {
                loadContainer.removeAllViews();
                // Inflating against the container with attachToRoot false gives the view
                // FrameLayout layout params from its root attributes; it is then added by hand.
                View view = inflater.inflate(emptyCallback.getLayoutId(), loadContainer, false);
                emptyCallback.onViewCreated(view);
                emptyCallback.setRootClickListener(callbackClickListener);
                emptyCallback.bindData(callbackData);
                loadContainer.addView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the callback's state but keeps the reference, so the caller decides whether to reuse
     * or replace it.
     */
    private void detachEmptyCallback() {
        if (emptyCallback != null) {
            emptyCallback.reset();
        }
    }

    /**
     * Creates the shared container on first use with emptyWidth by emptyHeight, then rebuilds its
     * content from emptyCallback, instantiating the default class if none is set. Without any
     * callback class the bare container is returned, so the row still occupies its position.
     */
    private View createEmptyView(@NonNull ViewGroup parent) {
        if (loadContainer == null) {
            loadContainer = new FrameLayout(parent.getContext());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(emptyWidth, emptyHeight);
            loadContainer.setLayoutParams(params);
        }
        // The current callback is reset before its layout is inflated again, because each created
        // placeholder holder gets a freshly inflated view.
        detachEmptyCallback();
        if (emptyCallback == null) {
            Class defaultCallback = AdapterLoadSir.getDefault().getBuilder().getDefaultCallback();
            if (defaultCallback == null) return loadContainer;
            try {
                emptyCallback = (BaseViewHolder) defaultCallback.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (emptyCallback == null) return loadContainer;
        }
        loadContainer.removeAllViews();
        View view = inflater.inflate(emptyCallback.getLayoutId(), loadContainer, false);
        emptyCallback.onViewCreated(view);
        emptyCallback.setRootClickListener(callbackClickListener);
        emptyCallback.bindData(callbackData);
        loadContainer.addView(view);
        return loadContainer;
    }

    // 缺省页面可用时返回 1，否则返回 0
    public final int getEmptyViewCount() {
        // Until AdapterLoadSir reports committed there is no placeholder row, so emptyMode then
        // shows only the headers and footers enabled for it.
        if (!AdapterLoadSir.getDefault().isCommit()) return 0;
        if (AdapterLoadSir.getDefault().getBuilder().getDefaultCallback() == null && emptyCallback == null)
            return 0;
        return 1;
    }

    /**
     * All four conditions must hold: loading enabled, at least one data item, AdapterLoadSir
     * committed, and a default or explicit load callback.
     */
    private final int getLoadMoreViewCount() {
        if (!loadEnabled) return 0;
        if (getDataSize() <= 0) return 0;
        if (!AdapterLoadSir.getDefault().isCommit()) return 0;
        if (AdapterLoadSir.getDefault().getBuilder().getDefaultLoadCallback() == null && loadCallback == null)
            return 0;
        return 1;
    }

    /**
     * 完成加载更多操作调用此方法，无更多数据时需先调用 {@link #setNoData(boolean)}
     */
    public void finishLoadMore() {
        // Moves to STATE_LOAD_END so the scroll listener can fire again; with noData the load
        // callback gets onDetach, otherwise onBind. Nothing is notified here, so a changed row
        // count only shows with the next notification.
        loadState = STATE_LOAD_END;
        if (noData) {
            if (loadCallback != null)
                loadCallback.onDetach();
        } else {
            if (loadCallback != null)
                loadCallback.onBind();
        }
    }

    public void showLoadFail() {
        // STATE_LOAD_FAIL blocks scroll-triggered loads; only a click on the load row, whose
        // handler checks for this state, starts a retry.
        loadState = STATE_LOAD_FAIL;
        if (loadCallback != null)
            loadCallback.onInit();
    }

    /**
     * The previous callback is reset first; if no callback exists after instantiation,
     * IllegalArgumentException is thrown naming the class.
     */
    public UniversalAdapter<T, VH> setLoadCallback(Class<? extends BaseClickHolder> callback) {
        detachLoadCallback();
        try {
            loadCallback = callback.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (loadCallback == null) {
            throw new IllegalArgumentException(String.format("The LoadCallback (%s) is create fail.", callback
                    .getSimpleName()));
        }
        return this;
    }

    /**
     * Must be at least 1 for scrolling to trigger loads, since the last visible position is at
     * most totalItemCount - 1.
     */
    public UniversalAdapter<T, VH> setLoadMoreLimit(int limitNumberToCallLoadMore) {
        this.loadMoreLimit = limitNumberToCallLoadMore;
        return this;
    }

    /**
     * Set before finishLoadMore or addData when the last page has arrived, so those calls detach
     * the load callback instead of rebinding it; it also stops loads from scrolling and from
     * load-row creation.
     */
    public void setNoData(boolean noData) {
        this.noData = noData;
    }

    /**
     * With noData set and this false, getItemCount drops the load row.
     */
    public void setShowFooter(boolean isShow) {
        this.showFooter = isShow;
    }

    /**
     * Only staggered grid params carry a full-span flag; grid rows get full width from the
     * SpanSizeLookup set in onAttachedToRecyclerView instead.
     */
    private void setFullSpan2(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView
                .getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = ((StaggeredGridLayoutManager.LayoutParams) lp);
            p.setFullSpan(true);
        }
    }


    //点击事件
    public UniversalAdapter<T, VH> setConvertListener(ItemBinder<T> onConvertListener) {
        this.convertListener = onConvertListener;
        return this;
    }

    public UniversalAdapter<T, VH> setItemClickListener(ItemClickListener<T> onItemClickListener) {
        itemClickListener = onItemClickListener;
        return this;
    }

    public UniversalAdapter<T, VH> setItemLongClickListener(LongClickListener<T> onItemLongClickListener) {
        itemLongClickListener = onItemLongClickListener;
        return this;
    }

    public UniversalAdapter<T, VH> setLoadListener(LoadListener onLoadListener) {
        loadListener = onLoadListener;
        return this;
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        // Context and inflater come from the RecyclerView so onCreateViewHolder can inflate
        // without setContext. The layout manager is read now, so one set after the adapter is
        // attached isn't wrapped and leaves orientation and spanCount unchanged.
        context = recyclerView.getContext();
        inflater = LayoutInflater.from(context);
        recyclerView.addOnScrollListener(scrollListener);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) layoutManager;
            orientation = gridManager.getOrientation();
            // The lookup present at attach time is kept and asked about data rows with the header
            // offset removed: with 2 headers, adapter position 5 is passed on as position 3.
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int count = gridManager.getSpanCount();
                    // Refreshed on every lookup so notifyTailChanged uses the span count currently
                    // in effect.
                    UniversalAdapter.this.spanCount = count;
                    // 缺省页、头部、尾部和加载条目占满一行
                    if (!UniversalAdapter.this.isHeaderPosition(position)
                            && !UniversalAdapter.this.isHeaderPositionOnly(position)
                            && !UniversalAdapter.this.isFooterPosition(position)
                            && !UniversalAdapter.this.isLoadPosition(position)) {
                        if (spanSizeLookup != null) {
                            return spanSizeLookup.getSpanSize(position - UniversalAdapter.this.getHeaderCount());
                        }
                        return 1;
                    }
                    // Placeholder, header, footer and load rows take the whole row.
                    return count;
                }
            });
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredManager = (StaggeredGridLayoutManager) layoutManager;
            orientation = staggeredManager.getOrientation();
            spanCount = staggeredManager.getSpanCount();
        } else if (layoutManager instanceof LinearLayoutManager) {
            orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            // 0 marks a linear list, for which notifyTailChanged rebinds just the last item.
            spanCount = 0;
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Without removal, the listener would keep triggering loads for a RecyclerView this
        // adapter no longer backs.
        recyclerView.removeOnScrollListener(scrollListener);
    }

    /**
     * 绑定holder地方，点击事件
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Special rows are fully built in onCreateViewHolder and carry no item, so they skip
        // binding.
        final int type = holder.getItemViewType();
        if (type == EMPTY_TYPE || type == LOAD_TYPE || isHeaderViewType(type) || isFooterViewType(type)) {
            return;
        }
        // Holders of other types are left unbound; data holders come from createViewHolder, which
        // returns ViewHolder instances.
        if (!(holder instanceof ViewHolder)) return;

        // Listeners are set on every bind and look up the position when clicked, so a holder that
        // has moved still reports its current item.
        holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
        holder.itemView.setOnLongClickListener(v -> onItemLongClick(holder, v));

        // With 2 headers, adapter position 4 becomes data index 2, which is both the getItem index
        // and the position passed to the binders.
        final int p = position - getHeaderCount();
        final T item = getItem(p);
        if (convertListener != null)
            convertListener.onBindItem((ViewHolder) holder, item, p);
        convert((VH) holder, item, p);

    }


    /**
     * 缺省页、头部、尾部和加载条目占满一行，其余条目播放动画
     *
     * @param holder
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // In a staggered grid the special rows are stretched across all spans; only data rows
        // animate.
        int type = holder.getItemViewType();
        if (type == EMPTY_TYPE || type == LOAD_TYPE || isHeaderViewType(type) || isFooterViewType(type)) {
            setFullSpan2(holder);
            return;
        }
        playItemAnimation(holder);
    }

    /**
     * Called this method when detach the adapter from recyclerView
     *
     * @param observer
     */
    @Override
    public void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        // RecyclerView unregisters its observer when the adapter is swapped out or set to null, so
        // that point also wipes this adapter's data, views and listeners; reusing it afterwards
        // needs full setup again.
        super.unregisterAdapterDataObserver(observer);
        resetAdapter();
    }

    /**
     * Clears the backing list in place, which also empties a list passed in by the caller, and
     * drops header and footer views, callbacks and listeners; loadState, useEmpty and the
     * animation settings are left as they are.
     */
    public void resetAdapter() {
        context = null;
        inflater = null;
        if (data != null)
            data.clear();
        multiTypeUsed = false;
        layoutId = -1;
        multiTypeSupport = null;
        convertListener = null;
        itemClickListener = null;
        itemLongClickListener = null;
        if (headerViews != null) {
            headerViews.clear();
            headerViews = null;
        }
        if (footerViews != null) {
            footerViews.clear();
            footerViews = null;
        }
        detachEmptyCallback();
        emptyCallback = null;
        loadContainer = null;
        callbackClickListener = null;
        detachLoadCallback();
        loadCallback = null;
        loadListener = null;
    }

    /**
     * 此方法返回:addHeaderView+数据size（包含loadview）addFootView
     *
     * @return
     */
    @Override
    public int getItemCount() {
        // Example: empty data with useEmpty, a placeholder available, 2 headers, 1 footer,
        // headWhenEmpty true and footWhenEmpty false gives 1 + 2 = 3. With 10 items, 2 headers, 1
        // footer and the load row available the count is 14, or 13 when noData is set and
        // showFooter is false.
        int count;
        if (getDataSize() <= 0 && useEmpty) {
            // Every position helper relies on this write, so after a notification the helpers see
            // the new mode only once a count has run.
            emptyMode = true;
            count = getEmptyViewCount();
            if (headWhenEmpty) {
                count += getHeaderCount();
            }
            if (footWhenEmpty) {
                count += getFooterCount();
            }
        } else {
            emptyMode = false;
            count = getDataSize() + getHeaderCount() + getFooterCount();
            if (getLoadMoreViewCount() == 1) {
                if (noData && !showFooter) return count;
                count++;
            }
        }
        return count;
    }

    /**
     * 此方法的参数position是实际的position
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // Checks run in this order: placeholder, headers, footers, load row, data.
        // isHeaderPosition answers for the placeholder's position, so that position maps to
        // EMPTY_TYPE.
        if (isHeaderPosition(position)) return EMPTY_TYPE;
        // Keys are contiguous from HEADER_BASE_TYPE, so the key at this index is that header's
        // view type.
        if (isHeaderPositionOnly(position)) return headerViews.keyAt(position);
        if (isFooterPosition(position)) {
            // Footers start after the data, or after the placeholder in emptyMode, plus the
            // headers unless they are hidden. Example: 2 headers, 10 items, position 13 gives 13 -
            // 2 - 10 = 1, the second footer; in emptyMode without headers, position 1 gives 1 - 0
            // - 1 = 0.
            int footerPisition = ((emptyMode) ? getEmptyViewCount() : getDataSize());
            int footerIndex = position - ((emptyMode && !headWhenEmpty) ? 0 : getHeaderCount()) - footerPisition;
            return footerViews.keyAt(footerIndex);
        }
        if (isLoadPosition(position)) return LOAD_TYPE;
        //空数据时间，其他类型判断
        final int viewPosition = position - getHeaderCount();
        // Setting multiTypeUsed here makes onCreateViewHolder inflate the returned type as a
        // layout id; the Resolver receives the item and its data index.
        Resolver<T> support = getMultiTypeSupport();
        if (support != null) {
            multiTypeUsed = true;
            return support.resolvePosition(getItem(viewPosition), viewPosition);
        }
        // The base Adapter implementation returns 0, so all single-layout data rows share view
        // type 0.
        return super.getItemViewType(viewPosition);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One placeholder container serves every holder; a view may have only one parent, so it is
        // detached from any previous one first, through the LayoutManager when that parent is the
        // RecyclerView.
        if (viewType == EMPTY_TYPE) {
            // 取出容器做判断
            if (loadContainer != null) {
                ViewParent p = loadContainer.getParent();
                if (p instanceof ViewGroup) {
                    if (p instanceof RecyclerView) {
                        RecyclerView.LayoutManager layoutManager = ((RecyclerView) p).getLayoutManager();
                        if (layoutManager != null) {
                            layoutManager.removeView(loadContainer);
                        }
                    } else {
                        ((ViewGroup) p).removeView(loadContainer);
                    }
                }
            }
            return createSimpleViewHolder(createEmptyView(parent));
        }
        if (viewType == LOAD_TYPE) {
            // Each new load holder gets a freshly inflated view and, as described on
            // createLoadView, may start a load.
            return createSimpleViewHolder(createLoadView(parent));
        }

        //设置头部视图---多通道头部视图
        if (isHeaderViewType(viewType)) {
            // The header's own View instance becomes the holder's view, so it is detached from any
            // old parent the same way as the placeholder container.
            View headerView = headerViews.get(viewType);
            ViewParent p = headerView.getParent();
            if (p instanceof ViewGroup) {
                if (p instanceof RecyclerView) {
                    RecyclerView.LayoutManager layoutManager = ((RecyclerView) p).getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.removeView(headerView);
                    }
                } else {
                    ((ViewGroup) p).removeView(headerView);
                }
            }
            return createSimpleViewHolder(headerView);
        }

        //设置footer视图
        if (isFooterViewType(viewType)) {
            View footerView = footerViews.get(viewType);
            ViewParent p = footerView.getParent();
            if (p instanceof ViewGroup) {
                if (p instanceof RecyclerView) {
                    RecyclerView.LayoutManager layoutManager = ((RecyclerView) p).getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.removeView(footerView);
                    }
                } else {
                    ((ViewGroup) p).removeView(footerView);
                }
            }
            return createSimpleViewHolder(footerView);
        }
        //创建ViewHolder-----多布局
        if (multiTypeUsed) {
            // The view type here is a layout id returned by the Resolver.
            return createViewHolder(inflater.inflate(viewType, parent, false));
        }
        // Reached when neither a Resolver nor a layout id was given.
        if (getLayoutId() == -1)
            throw new RuntimeException("请添加布局");

        return createViewHolder(inflater.inflate(getLayoutId(), parent, false));
    }

    /**
     * Creating the load row starts a load unless noData is set. The state switches to STATE_LOAD_START and onLoadMore
     * fires, so the next page is requested as soon as the row is created, without waiting for a
     * scroll.
     */
    private View createLoadView(@NonNull ViewGroup parent) {
        // An existing load callback is reset and reused; otherwise the default class from
        // AdapterLoadSir is instantiated, and a missing or failing default throws
        // IllegalArgumentException.
        detachLoadCallback();
        if (loadCallback == null) {
            Class defaultLoadCallback = AdapterLoadSir
                    .getDefault().getBuilder()
                    .getDefaultLoadCallback();
            if (defaultLoadCallback != null) {
                try {
                    loadCallback = (BaseClickHolder) defaultLoadCallback.newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (loadCallback == null) {
                    throw new IllegalArgumentException(String.format("The LoadCallback (%s) is create fail.",
                            defaultLoadCallback.getSimpleName()));
                }
            } else {
                throw new IllegalArgumentException("The defaultLoadCallback is not init.");
            }
        }
        // The parent is used only for layout params; RecyclerView attaches the view through the
        // holder.
        View view = inflater.inflate(loadCallback.getLayoutId(), parent, false);
        loadCallback.onViewCreated(view);
        // Clicks act only after showLoadFail: the state moves to STATE_LOAD_START, the callback
        // shows loading, and LoadListener.onRetry is called instead of onLoadMore.
        loadCallback.setRootClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadState != STATE_LOAD_FAIL) return;
                loadState = STATE_LOAD_START;
                if (loadCallback != null) loadCallback.onLoading();
                if (loadListener != null) loadListener.onRetry();
            }
        });
        if (!noData) {
            loadState = STATE_LOAD_START;
            if (loadCallback != null) loadCallback.onLoading();
            if (loadListener != null) loadListener.onLoadMore();
        }
        return view;
    }

    private SimpleViewHolder createSimpleViewHolder(View view) {
        return new SimpleViewHolder(view);
    }

    //用于绑定holder
    public abstract void convert(@NonNull VH holder, T item, int position);

    /**
     * show custom refresh payload
     *
     * @param holder
     * @param item
     * @param position
     * @param payloads
     */
    public void convertWithPayloads(@NonNull VH holder, T item, int position, @NonNull List<Object> payloads) {

    }

    /**
     * 通过反射创建子类泛型中声明的 ViewHolder，失败时使用默认 ViewHolder
     *
     * @param view
     * @return
     */
    public VH createViewHolder(@NonNull View view) {
        // Walks from the runtime class up through its superclasses and takes the first ViewHolder
        // type found among the generic arguments of each superclass declaration. For class
        // MyAdapter extends UniversalAdapter<Item, MyHolder>, the first step finds MyHolder. If
        // nothing is found or construction fails, a plain ViewHolder is used.
        Class<?> temp = getClass();
        Class<?> z = null;
        while (z == null && null != temp) {
            z = findViewHolderClass(temp);
            temp = temp.getSuperclass();
        }
        VH vh = null;
        if (z == null) {
            vh = (VH) new ViewHolder(view);
        } else {
            vh = instantiateViewHolder(z, view);
        }
        return vh != null ? vh : (VH) new ViewHolder(view);
    }

    /**
     * setAccessible lets private constructors be used; reflective failures are printed and return
     * null, which createViewHolder replaces with a plain ViewHolder.
     */
    private VH instantiateViewHolder(Class<?> viewHolderType, View itemView) {
        try {
            Constructor<?> constructor;
            // A non-static inner class constructor takes the enclosing instance as its first
            // parameter. The lookup uses the declaring class, so an inner holder may be declared in
            // this adapter class or any of its superclasses.
            if (viewHolderType.isMemberClass() && !Modifier.isStatic(viewHolderType.getModifiers())) {
                constructor = viewHolderType.getDeclaredConstructor(viewHolderType.getEnclosingClass(), View.class);
                constructor.setAccessible(true);
                // This adapter is passed as the enclosing instance.
                return (VH) constructor.newInstance(this, itemView);
            } else {
                constructor = viewHolderType.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                return (VH) constructor.newInstance(itemView);
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the first type argument that is a ViewHolder subclass, using the raw class for
     * parameterized arguments such as MyHolder<Foo>; type variables such as an unresolved VH are
     * skipped, so the search continues in the next superclass.
     */
    private Class<?> findViewHolderClass(Class<?> temp) {
        Type type = temp.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] tArgs = ((ParameterizedType) type).getActualTypeArguments();
            for (Type tArg : tArgs) {
                if (tArg instanceof Class) {
                    if (ViewHolder.class.isAssignableFrom((Class<?>) tArg)) {
                        return (Class<?>) tArg;
                    }
                } else if (tArg instanceof ParameterizedType) {
                    Type rType = ((ParameterizedType) tArg).getRawType();
                    if (rType instanceof Class) {
                        if (ViewHolder.class.isAssignableFrom((Class<?>) rType)) {
                            return (Class<?>) rType;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Get data at specified position.
     *
     * @param position the specified position.
     * @return null if the position if invalid or there is no data in this adapter.
     */
    public final T getItem(int position) {
        // Negative or too large indices, including those computed for header or footer positions,
        // give null rather than throwing.
        final int size = getDataSize();
        if (position >= 0 && size > position) {
            return data.get(position);
        } else {
            return null;
        }
    }

    /**
     * 回调的position已减去头部数量
     */
    private void onItemClick(final RecyclerView.ViewHolder holder, View v) {
        // -1 is RecyclerView.NO_POSITION, reported while the holder has no valid bound position,
        // for example during removal; the click is then ignored.
        int position = holder.getBindingAdapterPosition();
        if (position == -1) {
            return;
        }
        // The adapter-level listener runs first, and the holder's own dispatch runs as well.
        position -= getHeaderCount();
        final T data = getItem(position);
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, data, position);
        }
        ((ViewHolder) holder).dispatchItemClick(v, data, position);
    }

    private boolean onItemLongClick(final RecyclerView.ViewHolder holder, View v) {
        int position = holder.getBindingAdapterPosition();
        if (position == -1) {
            return false;
        }
        position -= getHeaderCount();
        final T data = getItem(position);
        if (itemLongClickListener != null) {
            // True from the adapter listener consumes the long click; otherwise the holder's
            // dispatch decides the return value.
            if (itemLongClickListener.onItemLongClick(v, data, position)) return true;
        }
        return ((ViewHolder) holder).dispatchItemLongClick(v, data, position);
    }

    /**
     * show custom refresh payload
     *
     * @param holder
     * @param position
     * @param payloads
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind, so this delegates to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        int itemViewType = holder.getItemViewType();
        if (itemViewType == EMPTY_TYPE || itemViewType == LOAD_TYPE || isHeaderViewType(itemViewType) || isFooterViewType(itemViewType)
                ) {
            return;
        }
        if (!(holder instanceof ViewHolder)) return;
        // Click handling here behaves the same as after a full bind.
        holder.itemView.setOnClickListener(v -> onPayloadItemClick(holder, v));
        holder.itemView.setOnLongClickListener(v -> onPayloadItemLongClick(holder, v));
        int position1 = position - getHeaderCount();
        T itemTem = getItem(position1);
        if (convertListener != null)
            convertListener.onBindItemPayloads((ViewHolder) holder, itemTem, position1, payloads);
        convertWithPayloads((VH) holder, itemTem, position1, payloads);
    }

    private void onPayloadItemClick(final RecyclerView.ViewHolder holder, View v) {
        int position = holder.getBindingAdapterPosition();
        if (position == -1) {
            return;
        }
        position -= getHeaderCount();
        final T data = getItem(position);
        if (itemClickListener != null)
            itemClickListener.onItemClick(v, data, position);
        ((ViewHolder) holder).dispatchItemClick(v, data, position);
    }

    private boolean onPayloadItemLongClick(final RecyclerView.ViewHolder holder, View v) {
        int position = holder.getBindingAdapterPosition();
        if (position == -1) {
            return false;
        }
        position -= getHeaderCount();
        final T data = getItem(position);
        if (itemLongClickListener != null && itemLongClickListener.onItemLongClick(v, data, position))
            return true;
        return ((ViewHolder) holder).dispatchItemLongClick(v, data, position);
    }

    /**
     * 返回数据中的位置，无效时返回负值
     */
    public int getDataPosition(RecyclerView.ViewHolder viewHolder) {
        // Negative positions are returned unchanged; header rows give negative results and footer
        // rows values at or beyond the data size.
        int position = viewHolder.getBindingAdapterPosition();
        if (position < 0) {
            return position;
        }
        return position - getHeaderCount();
    }


    /**
     * Add one new data in to certain location
     *
     * @param position
     */
    public final void addItem(int position, T item) {
        // Accepts 0 through size - 1 only: with 3 items, index 3 is rejected, so this cannot
        // append. No notification is sent.
        int positionMax = getDataSize();
        if (position < 0 || positionMax - position <= 0) {
            return;
        }
        data.add(position, item);
    }

    /**
     * add one new data
     */
    public final boolean appendItem(T newData) {
        // Adds without notifying; false only when there is no backing list or the list rejects the
        // item.
        boolean result = false;
        if (data != null) {
            result = data.add(newData);
        }
        return result;
    }

    /**
     * add new data collection, without notify
     */
    public final boolean appendAll(List<T> list) {
        // Null or empty input returns false; no notification is sent.
        if (data != null && list != null && list.size() > 0) {
            return data.addAll(list);
        }
        return false;
    }

    /**
     * add one new data and notify
     */
    public final boolean addItemAndNotify(T element) {
        if (data != null) {
            final int size = getDataSize();
            // Checked before the add: if the placeholder row was showing, the row layout changes
            // shape and a full refresh is used; otherwise the new row goes at header count plus
            // the old size.
            boolean list = shouldShowEmpty();
            if (data.add(element)) {
                if (list) {
                    notifyDataSetChanged();
                } else {
                    notifyItemInserted(getHeaderCount() + size);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * add new data collection and notify
     */
    public final boolean addAllAndNotify(List<T> list) {
        // Inserted at the old end: with 1 header, 5 items and 3 new ones, positions 6 to 8 are
        // reported.
        if (data != null && list != null && list.size() > 0) {
            final int size = list.size();
            final int itemCount = getDataSize();
            boolean emptyShow = shouldShowEmpty();
            if (data.addAll(list)) {
                if (emptyShow) {
                    notifyDataSetChanged();
                } else {
                    notifyItemRangeInserted(getHeaderCount() + itemCount, size);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * add new data in to certain location
     *
     * @param position the insert position
     * @param newData  the new data
     */
    public final boolean addItemAt(int position, T newData) {
        // Index may equal the size, which appends. Example: 1 header, 5 items, insert at 2:
        // adapter position 3 is inserted and positions 4 to 6 are rebound because their indices
        // moved.
        final int size = getDataSize();
        if (data != null && position >= 0 && size >= position) {
            boolean list = shouldShowEmpty();
            data.add(position, newData);
            if (list) {
                notifyDataSetChanged();
            } else {
                int p = position + getHeaderCount();
                notifyItemInserted(p);
                // size - position is the number of old rows that moved down by one.
                notifyItemRangeChanged(p + 1, size - position);
            }
            return true;
        }
        return false;
    }

    /**
     * add new data collection in to certain location
     *
     * @param newData
     */
    public final boolean addAllAt(int position, List<T> newData) {
        // The range of position is left to List.addAll(int, Collection). Example: 1 header, 5
        // items, 2 inserted at 1 reports positions 2 to 3 inserted and 4 shifted rows rebound from
        // position 4.
        if (data != null && newData != null && newData.size() > 0) {
            final int size = newData.size();
            final int itemCount = getDataSize();
            boolean list = shouldShowEmpty();
            boolean add = data.addAll(position, newData);
            if (add) {
                if (list) {
                    notifyDataSetChanged();
                } else {
                    final int positionStart = position + getHeaderCount();
                    notifyItemRangeInserted(positionStart, size);
                    // itemCount - position is the number of old items pushed down by the
                    // insertion.
                    notifyItemRangeChanged(positionStart + size, itemCount - position);
                }
                return true;
            }
        }
        return false;
    }


    /**
     * change {@link #data} as new collection.
     *
     * @param collection
     */
    public final boolean setNewData(List<T> collection) {
        // Copies the collection into the existing backing list after clearing it and reports the
        // narrowest matching changes. Returns false after a successful non-empty replacement and
        // true otherwise; a null or empty collection clears the list.
        final int oldSize = getDataSize();
        if (collection != null && collection.size() > 0) {
            boolean oldList = shouldShowEmpty();
            int newSize = collection.size();
            if (data == null) {
                data = new ArrayList<>();
            }
            // A first-time list holds nothing to clear.
            if (oldSize > 0) {
                data.clear();
            }
            boolean add = data.addAll(collection);
            if (!add) {
                if (oldList) {
                    notifyDataSetChanged();
                } else {
                    notifyItemRangeRemoved(getHeaderCount(), oldSize);
                }
                return true;
            } else {
                if (oldSize > 0) {
                    int headerCount = getHeaderCount();
                    // Example: 1 header, 5 old and 3 new items: positions 1 to 3 change and 4 to 5
                    // are removed; with 3 old and 5 new, 1 to 3 change and 4 to 5 are inserted.
                    if (oldSize > newSize) {
                        notifyItemRangeChanged(headerCount, newSize);
                        notifyItemRangeRemoved(headerCount + newSize, oldSize - newSize);
                    } else if (oldSize < newSize) {
                        notifyItemRangeChanged(headerCount, oldSize);
                        notifyItemRangeInserted(headerCount + oldSize, newSize - oldSize);
                    } else {
                        notifyItemRangeChanged(headerCount, newSize);//相同size数据替换
                    }
                } else {
                    // Starting from no data: if the placeholder was showing it is replaced by a
                    // full refresh, otherwise the rows are inserted after the headers.
                    if (oldList) {
                        notifyDataSetChanged();
                    } else {
                        notifyItemRangeInserted(getHeaderCount(), newSize);
                    }
                }
            }
        } else {
            // Clears and, if the placeholder now applies, refreshes fully; an already empty list
            // sends nothing.
            if (oldSize > 0) {
                data.clear();
                if (shouldShowEmpty())
                    notifyDataSetChanged();
                else
                    notifyItemRangeRemoved(getHeaderCount(), oldSize);
            }
            return true;
        }
        return false;
    }

    /**
     * 追加数据并结束加载更多
     *
     * @param collection
     */
    public void addData(List<T> collection) {
        // Appends a page and finishes the load in one call.
        addDataWithRefresh(collection, false);
    }

    public void addDataWithRefresh(List<T> collection, boolean isRefresh) {
        // Ends the load even when the page is null or empty, so the next scroll can request again.
        loadState = STATE_LOAD_END;
        final int itemCount1 = getHeaderCount();
        final int dataSize1 = getDataSize();
        // With noData, the load callback is detached and, when showFooter is false, the load row
        // is reported removed at its position after the inserted rows. Example: 1 header, 10 old
        // and 5 new items, 1 footer: rows 11 to 15 are inserted and the load row, now at 1 + 15 +
        // 1 = 17, is removed.
        if (noData) {
            if (loadCallback != null) {
                loadCallback.onDetach();
            }
            if (data == null || collection == null) return;
            final int size = collection.size();
            if (size <= 0) return;
            data.addAll(collection);
            notifyItemRangeInserted(itemCount1 + dataSize1, size);
            //不显示FootView时移除加载条目
            if (!showFooter) {
                // The load row sits right after the footers, which follow the data as it is after
                // the insert.
                int footCount = getDataSize() + getFooterCount();
                notifyItemRemoved(itemCount1 + footCount);
            }
        } else {
            if (loadCallback != null) {
                loadCallback.onBind();
            }
            if (data == null || collection == null) return;
            final int size = collection.size();
            if (size <= 0) return;
            data.addAll(collection);
            notifyItemRangeInserted(itemCount1 + dataSize1, size);
        }
        // Rebinds the last row of the old data, whose appearance may depend on being last, now
        // that rows follow it.
        if (isRefresh) {
            notifyTailChanged(dataSize1);
        }
    }

    /**
     * For grids rebinds from the start of the last row of the first dataSize1 items to their end;
     * for a linear list only the last of them. Example with spanCount 3: dataSize1 7 rebinds data
     * index 6, dataSize1 6 rebinds 3 to 5. Nothing happens while spanCount is -1.
     */
    public void notifyTailChanged(int dataSize1) {
        if (dataSize1 <= 0) return;
        if (spanCount > 0) {
            int rowCount = getRowStartPosition(dataSize1);
            if (rowCount >= 0) {
                notifyItemRangeChanged(rowCount + getHeaderCount(), dataSize1 - rowCount);
            }
        } else if (spanCount == 0) {
            // A linear list only rebinds the previous last row.
            notifyItemChanged(dataSize1 + getHeaderCount() - 1);
        }
    }

    /**
     * Start index of the last row: with spanCount 3, 7 items fill rows 0 to 2 and the last row
     * starts at 6; 6 items fill rows 0 and 1 exactly, so the quotient drops by one and the row
     * starts at 3.
     */
    private int getRowStartPosition(int itemCount) {
        int rowSize;
        if (spanCount <= 0) {
            return -1;
        } else {
            if (itemCount % spanCount == 0) {
                rowSize = (itemCount / spanCount);
                --rowSize;
            } else {
                rowSize = (itemCount / spanCount);
            }
        }
        return rowSize * spanCount;
    }

    /**
     * clear data
     */
    public final boolean clearData() {
        // Returns true whether or not anything was removed.
        final int oldSize = getDataSize();
        if (oldSize > 0) {
            data.clear();
            if (shouldShowEmpty())
                notifyDataSetChanged();
            else notifyItemRangeRemoved(getHeaderCount(), oldSize);
        }
        return true;
    }

    /**
     * 更新单条数据
     *
     * @param item
     * @return
     */
    public final boolean setItemAndNotify(final int position, T item) {
        // Takes a data index, replaces the item and rebinds its row at index plus header count;
        // false when out of range.
        final int size = getDataSize();
        if (position >= 0 && size > position) {
            data.set(position, item);
            notifyItemChanged(position + getHeaderCount());
            return true;
        }
        return false;
    }


    /**
     * Validates the data index, adds the header count and routes the payload to the partial-bind
     * path.
     */
    public final boolean notifyItemChangedWithPayload(final int position, Object payload) {
        final int size = getDataSize();
        if (position >= 0 && size > position) {
            notifyItemChanged(position + getHeaderCount(), payload);
            return true;
        }
        return false;
    }

    public final boolean notifyAllChanged() {
        return notifyItemsChanged(null);
    }

    /**
     * A null payload, as from notifyAllChanged, rebinds every data row fully; false when there is
     * no data.
     */
    public final boolean notifyItemsChanged(Object payload) {
        final int size = getDataSize();
        if (size > 0) {
            notifyItemRangeChanged(getHeaderCount(), size, payload);
            return true;
        }
        return false;
    }

    /**
     * 更新指定postion 单条数据
     *
     * @param position
     * @return
     */
    public final boolean notifyItemChangedAt(int position) {
        final int size = getDataSize();
        if (position >= 0 && size > position) {
            notifyItemChanged(position + getHeaderCount());
            return true;
        }
        return false;
    }

    public final boolean notifyItemsChangedFrom(int start) {
        final int size = getDataSize();
        if (start >= 0 && size > start) {
            notifyItemRangeChanged(getHeaderCount() + start, size - start);
            return true;
        }
        return false;
    }

    /**
     * Clamps count to the rows left: with 10 items, start 8 and count 5, only 2 rows are reported.
     */
    public final boolean notifyItemRangeChanged2(int start, int count) {
        final int size = getDataSize();
        if (start >= 0 && size > start && count > 0) {
            if (count > (size - start)) count = size - start;
            notifyItemRangeChanged(start + getHeaderCount(), count);
            return true;
        }
        return false;
    }

    public final boolean notifyItemRangeChangedWithPayload(int start, int count, Object payload) {
        final int size = getDataSize();
        if (start >= 0 && size > start && count > 0) {
            if (count > (size - start)) count = size - start;
            notifyItemRangeChanged(start + getHeaderCount(), count, payload);
            return true;
        }
        return false;
    }

    /**
     * Covers every data row from start to the end.
     */
    public final boolean notifyRangeWithPayload(int start, Object payload) {
        final int size = getDataSize();
        if (start >= 0 && size > start) {
            notifyItemRangeChanged(getHeaderCount() + start, size - start, payload);
            return true;
        }
        return false;
    }

    /**
     * @param position
     * @return 移除后数据是否为空
     */
    public final boolean removeItemAndNotify(int position) {
        // Returns whether the list is now empty. When the removed item was the last one, only the
        // new last row is rebound through notifyTailChanged; otherwise rows from the removed index
        // to the end are rebound since their indices shifted. Example with 5 items: removing index
        // 4 rebinds index 3's row; removing index 1 rebinds data indices 1 to 3.
        final int size = getDataSize();
        if (position >= 0 && size > position) {
            data.remove(position);
            int s = size - 1;
            if (s > 0) {
                int positionHeader = position + getHeaderCount();
                notifyItemRemoved(positionHeader);
                if (isLastItem(position - 1)) {
                    notifyTailChanged(s);
                } else {
                    notifyItemRangeChanged(positionHeader, s - position);
                }
                return false;
            } else {
                // The only item is gone: a full refresh swaps in the placeholder, otherwise the
                // single row after the headers is removed.
                if (shouldShowEmpty())
                    notifyDataSetChanged();
                else
                    notifyItemRemoved(getHeaderCount());
                return true;
            }
        } else return size <= 0;

    }

    /**
     * Matches with equals through indexOf; returns the removeItemAndNotify result, false when not
     * found, and true when there is no backing list.
     */
    public final boolean removeItemElement(T object) {
        if (data != null) {
            int index = data.indexOf(object);
            if (index != -1) {
                return removeItemAndNotify(index);
            }
            return false;
        } else return getDataSize() <= 0;
    }

    /**
     * Both remove without notifying; the caller must notify.
     */
    public final T removeItemAt(int position) {
        final int size = getDataSize();
        if (position >= 0 && size > position) {
            return data.remove(position);
        }
        return null;
    }

    public final T removeItemObject(T object) {
        if (data != null) {
            int index = data.indexOf(object);
            if (index != -1) {
                return data.remove(index);
            }
        }
        return null;
    }

    /**
     * Clamps count to the rows left, clears the whole list when the range covers it, otherwise
     * removes repeatedly at start. Returns false only when rows remain and no placeholder applies.
     * Example: 10 items, start 8, count 5: 2 are removed, 8 remain, and index 7 is now last, so
     * only its row is rebound.
     */
    public final boolean removeItemRange(int start, int count) {
        final int size = getDataSize();
        if (start >= 0 && size > start && count > 0) {
            int position = start + getHeaderCount();
            int s = size;
            if (count > (size - start)) count = size - start;
            // Removing the whole list is done with one clear.
            if (start == 0 && (size - start) == count) {
                data.clear();
                s = 0;
            } else {
                for (int i = 0; i < count; i++) {
                    data.remove(start);
                    s--;
                }
            }
            // Checked after removal, so emptying the list with useEmpty on switches to the
            // placeholder through a full refresh.
            if (!shouldShowEmpty()) {
                notifyItemRangeRemoved(getHeaderCount() + start, count);
                if (s > 0) {
                    if (isLastItem(start - 1)) {
                        notifyTailChanged(s);
                    } else {
                        notifyItemRangeChanged(position, s - start);
                    }
                    return false;
                }
            } else {
                notifyDataSetChanged();
            }
            return true;
        } else return size <= 0;


    }

    /**
     * Removes from start to the end, so the remaining data ends just before the removed block and
     * notifyTailChanged covers the new last row.
     */
    public final boolean removeItemsFrom(int start) {
        final int size = getDataSize();
        if (start >= 0 && size > start) {
            int count = size - start;
            int s = size;
            if (start == 0) {
                data.clear();
                s = 0;
            } else {
                for (int i = 0; i < count; i++) {
                    data.remove(start);
                    s--;
                }
            }
            if (!shouldShowEmpty()) {
                notifyItemRangeRemoved(getHeaderCount() + start, count);
                if (s > 0) {
                    notifyTailChanged(s);
                    return false;
                }
            } else {
                notifyDataSetChanged();
            }
            return true;
        } else return size <= 0;


    }

    /**
     * Successive adjacent swaps move one item and shift the ones between by one: [A, B, C, D]
     * moving 0 to 2 becomes [B, C, A, D]. After the move notification every row between the two
     * positions, inclusive, is rebound so index-dependent bindings update.
     */
    public final boolean moveItemAndNotify(int fromPosition, int toPosition) {

        final int size = getDataSize();
        if (fromPosition == toPosition ||
                fromPosition < 0 || size <= fromPosition ||
                toPosition < 0 || size <= toPosition) {
            return false;
        }
        // Swapping forward carries the item to toPosition and moves each item in between back by
        // one.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(data, i, i - 1);
            }
        }

        int headerCount = getHeaderCount();
        int from = fromPosition + headerCount;
        int to = toPosition + headerCount;
        // Data indices are translated to adapter positions before notifying.
        notifyItemMoved(from, to);
        //Notify items between fromPosition and toPosition because their position is changed
        int positionRangeStart = Math.min(from, to);
        int itemCount = Math.abs(from - to) + 1;
        notifyItemRangeChanged(positionRangeStart, itemCount);
        return true;
    }

    /**
     * Sends the same notifications as moveItemAndNotify without touching the list, pairing with
     * moveItem when the list has already been reordered.
     */
    public final boolean moveItemSilently(int fromPosition, int toPosition) {
        final int size = getDataSize();
        if (fromPosition == toPosition ||
                fromPosition < 0 || size <= fromPosition ||
                toPosition < 0 || size <= toPosition) {
            return false;
        }
        int headerCount = getHeaderCount();
        fromPosition += headerCount;
        toPosition += headerCount;
        notifyItemMoved(fromPosition, toPosition);

        int positionRangeStart = Math.min(fromPosition, toPosition);
        int itemCount = Math.abs(fromPosition - toPosition) + 1;
        notifyItemRangeChanged(positionRangeStart, itemCount);
        return true;
    }

    /**
     * Reorders exactly like moveItemAndNotify but sends no notification.
     */
    public final void moveItem(int fromPosition, int toPosition) {

        final int size = getDataSize();
        if (fromPosition == toPosition ||
                fromPosition < 0 || size <= fromPosition ||
                toPosition < 0 || size <= toPosition) {
            return;
        }
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(data, i, i - 1);
            }
        }

    }

    public final void clearItems() {
        if (data != null) {
            data.clear();
        }
    }

    /**
     * A null backing list counts as empty throughout the class.
     */
    public final int getDataSize() {
        return (data != null) ? data.size() : 0;
    }

    public final boolean setItemWithPayload(final int position, T item, Object payload) {
        final int size = getDataSize();
        if (position >= 0 && size > position) {
            data.set(position, item);
            notifyItemChanged(position + getHeaderCount(), payload);
            return true;
        }
        return false;
    }


    /**
     * Diffs without move detection.
     */
    public final boolean setDiffCallback(@NonNull BaseDiffCallback<T> diff) {
        return setDiffWithDetect(diff, false);
    }


    /**
     * 建议使用{@link #setDiffCallback(BaseDiffCallback)}
     *
     * @param diff
     * @return
     */
    public final boolean setDiffWithDetect(@NonNull BaseDiffCallback<T> diff, boolean detectMoves) {
        // The diff runs only when the new list is non-empty and no placeholder applies; other
        // cases go through setNewData, which copies into the existing list. On the diff path false
        // is returned.
        List<T> newList = diff.getNewList();
        if (newList != null && newList.size() > 0) {
            if (!shouldShowEmpty()) {
                // The live list is the old side of the diff and is replaced only after the updates
                // have been dispatched.
                diff.setOldList(getData());
                DiffUtil.DiffResult result = DiffUtil.calculateDiff(diff, detectMoves);
                AdapterListUpdateCallback callback = new AdapterListUpdateCallback(this);
                result.dispatchUpdatesTo(callback);
                // Adopted by reference, so later changes the caller makes to newList change the
                // adapter's data.
                data = newList;
                return false;
            } else {
                return setNewData(newList);
            }
        } else {
            return setNewData(newList);
        }
    }

    /**
     * Like setDiffWithDetect, but updates go to the caller's callback, which receives data-list
     * indices without any header offset.
     */
    public final boolean setDiffWithMoves(@NonNull BaseDiffCallback<T> diff, @NonNull ListUpdateCallback callback, boolean detectMoves) {
        List<T> newList = diff.getNewList();
        if (newList != null && newList.size() > 0) {
            if (!shouldShowEmpty()) {
                diff.setOldList(getData());
                DiffUtil.DiffResult result = DiffUtil.calculateDiff(diff, detectMoves);
                result.dispatchUpdatesTo(callback);
                data = newList;
                return false;
            } else {
                return setNewData(newList);
            }
        } else {
            return setNewData(newList);
        }
    }


    public final boolean setDiffWithListener(@NonNull BaseDiffCallback<T> diff, @NonNull ListUpdateCallback callback) {
        return setDiffWithMoves(diff, callback, false);
    }

    /**
     * DiffUtil.DiffResult.dispatchUpdatesTo(Adapter)
     *
     * @param diffResult
     */
    public final boolean applyDiffResult(@NonNull DiffUtil.DiffResult diffResult, @NonNull ListUpdateCallback callback, List<T> list) {
        // Dispatches a precomputed result and adopts list by reference; an empty list or
        // placeholder mode goes through setNewData instead.
        if (list != null && list.size() > 0) {
            if (!shouldShowEmpty()) {
                diffResult.dispatchUpdatesTo(callback);
                data = list;
                return false;
            } else {
                return setNewData(list);
            }
        } else {
            return setNewData(list);
        }
    }

    /**
     * @param diffResult
     */
    public final boolean applyDiffWithAdapter(@NonNull DiffUtil.DiffResult diffResult, List<T> list) {
        // Same as applyDiffResult, dispatching through an AdapterListUpdateCallback for this
        // adapter.
        if (list != null && list.size() > 0) {
            if (!shouldShowEmpty()) {
                diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
                data = list;
                return false;
            } else {
                return setNewData(list);
            }
        } else {
            return setNewData(list);
        }
    }

    public final int getFooterCount() {
        return (footerViews == null) ? 0 : footerViews.size();
    }

    public final int getHeaderCount() {
        return (headerViews == null) ? 0 : headerViews.size();
    }

    /**
     * 是否为头部视图
     *
     * @param viewType
     * @return
     */
    public final boolean isHeaderViewType(int viewType) {
        // Header types form the range HEADER_BASE_TYPE to HEADER_BASE_TYPE + count - 1; in
        // emptyMode they count only when headWhenEmpty is on.
        int headCount = getHeaderCount();
        if (headCount <= 0) return false;
        if (emptyMode) {
            if (!headWhenEmpty) return false;
            return viewType >= HEADER_BASE_TYPE && viewType < (HEADER_BASE_TYPE + headCount);
        }
        return viewType >= HEADER_BASE_TYPE && viewType < (HEADER_BASE_TYPE + headCount);
    }

    /**
     * 用于判断是有没有footer的View
     *
     * @param viewType
     * @return
     */
    public final boolean isFooterViewType(int viewType) {
        int footerCount = getFooterCount();
        if (footerCount <= 0) return false;
        if (emptyMode) {
            if (!footWhenEmpty) return false;
            return viewType >= FOOTER_BASE_TYPE && viewType < (FOOTER_BASE_TYPE + footerCount);
        }
        return viewType >= FOOTER_BASE_TYPE && viewType < (FOOTER_BASE_TYPE + footerCount);
    }

    private void detachLoadCallback() {
        if (loadCallback != null) {
            loadCallback.reset();
        }
    }

    /**
     * SparseArray iterates by ascending key, so order is kept: keys base+0 and base+2 become
     * base+0 and base+1.
     */
    private SparseArray<View> rekeyViews(SparseArray<View> views, int baseType) {
        SparseArray<View> result = new SparseArray<>();
        for (int i = 0; i < views.size(); i++) {
            result.put(baseType + i, views.valueAt(i));
        }
        return result;
    }


    /**
     * Adds without notifying; the key is the next type after the current count, and the same view
     * added twice gets two entries.
     */
    public final UniversalAdapter<T, VH> putFooterView(View view) {
        if (view == null) return this;
        if (footerViews == null)
            footerViews = new SparseArray<>();

        int position = FOOTER_BASE_TYPE + getFooterCount();
        footerViews.put(position, view);
        return this;
    }

    /**
     * 添加footer并刷新
     *
     * @param view
     */
    public final UniversalAdapter<T, VH> addFooterView(View view) {
        // In emptyMode the new footer sits after the headers and the one placeholder row;
        // otherwise after headers and data, as the last footer.
        if (view == null) return this;
        putFooterView(view);
        if (emptyMode) {
            if (footWhenEmpty) notifyItemInserted(getHeaderCount() + 1 + getFooterCount() - 1);
        } else {
            notifyItemInserted(getHeaderCount() + getDataSize() + getFooterCount() - 1);
        }

        return this;
    }

    /**
     * All footers are reported removed as one block, right after the placeholder or the data.
     */
    public final void removeFooters() {
        int count = getFooterCount();
        if (count > 0) {
            footerViews.clear();
            if (emptyMode) {
                if (footWhenEmpty) notifyItemRangeRemoved(getHeaderCount() + 1, count);
            } else {
                notifyItemRangeRemoved(getHeaderCount() + getDataSize(), count);
            }
        }
    }

    /**
     * After removing, keys are rebuilt so the remaining footer types stay contiguous, which
     * getItemViewType and isFooterViewType rely on.
     */
    public final void removeFooterAt(int index) {
        int count = getFooterCount();
        if (footerViews != null && index >= 0 && count >= index) {
            footerViews.removeAt(index);
            footerViews = rekeyViews(footerViews, FOOTER_BASE_TYPE);
            if (emptyMode) {
                if (footWhenEmpty) notifyItemRemoved(getHeaderCount() + 1 + index);
            } else {
                notifyItemRemoved(getHeaderCount() + getDataSize() + index);
            }
        }
    }

    public final void removeFooterView(View view) {
        if (footerViews == null || view == null) return;

        // SparseArray.indexOfValue compares with ==, so only the same View instance matches.
        int index = footerViews.indexOfValue(view);
        if (index < 0)
            return;
        removeFooterAt(index);
    }

    /**
     * Adds without notifying; the key is the next type after the current header count.
     */
    public final UniversalAdapter<T, VH> putHeaderView(View view) {
        if (view == null) return this;
        if (headerViews == null)
            headerViews = new SparseArray<>();
        int position = HEADER_BASE_TYPE + getHeaderCount();
        headerViews.put(position, view);
        return this;
    }

    /**
     * In emptyMode header positions exist only when headWhenEmpty is on.
     */
    public final boolean isHeaderPositionOnly(int position) {
        final int count = getHeaderCount();
        if (count > 0 && position < count) {
            if (emptyMode) return headWhenEmpty;
            return true;
        }
        return false;
    }

    // 是否为缺省页面所在位置
    public final boolean isHeaderPosition(int position) {
        // Reports the placeholder row's position: 0 when headers are hidden in emptyMode, or right
        // after the headers when they are shown and a placeholder row exists.
        if (!emptyMode) return false;
        if (!headWhenEmpty) return position == 0;
        int empty = getEmptyViewCount();
        if (empty != 1) return false;
        return position == getHeaderCount();
    }

    public final boolean isLoadPosition(int position) {
        // The position right after the footers; it doesn't check whether the load row is counted,
        // so getItemViewType tests it only after the placeholder, header and footer checks.
        return position == (getHeaderCount() + getDataSize() + getFooterCount());
    }

    /**
     * Example in emptyMode with headWhenEmpty, 2 headers, the placeholder and 2 footers: the
     * footers sit at positions 3 and 4.
     */
    public final boolean isFooterPosition(int position) {
        final int count = getFooterCount();
        if (count > 0 && position >= 0) {
            if (emptyMode) {
                if (!footWhenEmpty) return false;
                int sum = (headWhenEmpty ? getHeaderCount() : 0) + getEmptyViewCount();
                return position >= sum && position < sum + count;
            }
            int sum = getHeaderCount() + getDataSize();
            return position >= sum && position < sum + count;

        }
        return false;
    }

    /**
     * True only for index 0 of a non-empty list.
     */
    public final boolean isFirstItem(int position) {
        return position >= 0 && getDataSize() > position && position == 0;
    }

    public final boolean isLastItem(int position) {
        final int count = getDataSize();
        return position >= 0 && count > position && position == count - 1;
    }

    /**
     * Computed from the current data rather than emptyMode, so mutators call it before changing
     * the list to learn whether the placeholder was showing, or after to learn whether it now
     * applies.
     */
    public final boolean shouldShowEmpty() {
        if (!useEmpty) return false;
        return getDataSize() <= 0;
    }

    public final UniversalAdapter<T, VH> addHeaderView(View view) {
        if (view == null) return this;
        // The new header is appended after the existing ones, so its adapter position is the old
        // header count.
        final int position = getHeaderCount();
        putHeaderView(view);
        if (emptyMode) {
            if (headWhenEmpty) {
                notifyItemInserted(position);
            }
        } else {
            notifyItemInserted(position);
        }

        return this;
    }

    /**
     * All data rows shift up, so they are rebound from position 0 after the removal.
     */
    public final void removeHeaders() {
        int count = getHeaderCount();
        if (count > 0) {
            headerViews.clear();
            if (emptyMode) {
                if (headWhenEmpty) notifyItemRangeRemoved(0, count);
            } else {
                notifyItemRangeRemoved(0, count);
                int dataSize = getDataSize();
                if (dataSize > 0) {
                    notifyItemRangeChanged(0, dataSize);
                }
            }
        }
    }

    /**
     * count - 1 is the new header count, the first data row's position after removal; all data
     * rows from there are rebound.
     */
    public final void removeHeaderAt(int index) {
        int count = getHeaderCount();
        if (headerViews != null && index >= 0 && count >= index) {
            headerViews.removeAt(index);
            headerViews = rekeyViews(headerViews, HEADER_BASE_TYPE);
            if (emptyMode) {
                if (headWhenEmpty) notifyItemRemoved(index);
            } else {
                notifyItemRemoved(index);
                int dataSize = getDataSize();
                if (dataSize > 0) {
                    notifyItemRangeChanged(count - 1, dataSize);
                }
            }
        }
    }

    public final void removeHeaderView(View view) {
        if (headerViews == null || view == null) return;
        int index = headerViews.indexOfValue(view);
        if (index < 0) return;
        removeHeaderAt(index);
    }

    /**
     * Removes as many rows directly below position as the entity has direct sub-items, each
     * through removeItem, which first removes that row's own expanded children. The expanded flag
     * itself is left unchanged.
     */
    public void collapseChildren(ExpandableItem entity, int position) {
        if(!entity.isExpanded())return;
        List parentSubItems = entity.getSubItems();
        if(parentSubItems != null && parentSubItems.size() != 0) {
            int size = parentSubItems.size();

            for(int i = 0; i < size; ++i) {
                removeItem(position + 1);
            }

        }
    }

    /**
     * Finds the parent row of child and drops child from that parent's sub-item list; a top-level
     * item resolves to itself and is left alone. The row found is cast to ExpandableItem.
     */
    public void removeSubItem(T child) {
        int position = getParentPosition(child);
        if(position >= 0) {
            ExpandableItem parent = (ExpandableItem)getItem(position);
            if(parent == child) {
                return;
            }

            List parentSubItems = parent.getSubItems();
            parentSubItems.remove(child);
        }

    }

    /**
     * Level 0 items are their own parent and level -1 items have none; other ExpandableItems look
     * backward for the nearest row with a non-negative, smaller level. Items that aren't
     * ExpandableItem get Integer.MAX_VALUE, so any earlier ExpandableItem with level 0 or more
     * qualifies.
     */
    public int getParentPosition(@NonNull T item) {
        int position;
        if((position = this.indexOfItem(item)) == -1) {
            return -1;
        } else {
            int level = Integer.MAX_VALUE;
            if(item instanceof ExpandableItem) {
                level = ((ExpandableItem)item).getLevel();
            }

            if(level == 0) {
                return position;
            } else if(level == -1) {
                return -1;
            } else {
                // The search starts at the item's own index; an ExpandableItem never qualifies as
                // its own parent because its level isn't below itself.
                for(int i = position; i >= 0; --i) {
                    T temp = this.data.get(i);
                    if(temp instanceof ExpandableItem) {
                        ExpandableItem temp1 = (ExpandableItem)temp;
                        if(temp1.getLevel() >= 0 && temp1.getLevel() < level) {
                            return i;
                        }
                    }
                }

                return -1;
            }
        }
    }

    public final int indexOfItem(T item) {
        // equals-based lookup; a null item, a missing list or an empty list give -1.
        return item != null && this.data != null && !this.data.isEmpty()?this.data.indexOf(item):-1;
    }

    public boolean isExpandable(T item) {
        return item instanceof ExpandableItem;
    }
    /**
     * The row's expanded children are removed first, then the item is detached from its parent's
     * sub-item list, then its own row is removed with notification.
     */
    public void removeItem(@IntRange(
            from = 0L
    ) int position) {
        if(this.data == null || position < 0 || position >= this.data.size()) {
            return;
        }

        T item = this.data.get(position);
        if(item instanceof ExpandableItem) {
            collapseChildren((ExpandableItem)item, position);
        }

        // Runs before the row removal, while getParentPosition can still find the item in the
        // list.
        removeSubItem(item);
        removeItemAndNotify(position);
    }

    /**
     * For an ExpandableItem the parent is the nearest earlier ExpandableItem with a lower level;
     * for any other item the nearest earlier ExpandableItem. -1 when none exists.
     */
    public int findParentPosition(int childPos) {
        T item = this.getItem(childPos);
        int parentPos;
        if(this.isExpandable(item)) {
            ExpandableItem childLevel = (ExpandableItem)item;

            int itemLevel;
            for(parentPos = childPos - 1; parentPos >= 0; --parentPos) {
                T temp;
                if(this.isExpandable(temp = this.getItem(parentPos))) {
                    itemLevel = ((ExpandableItem)temp).getLevel();
                    if(childLevel.getLevel() > itemLevel) {
                        return parentPos;
                    }
                }
            }
        } else {
            for(parentPos = childPos - 1; parentPos >= 0; --parentPos) {
                if(this.isExpandable(this.getItem(parentPos))) {
                    return parentPos;
                }
            }
        }

        return -1;
    }

    /**
     * Expands the item at position with notifications deferred, then walks the following rows and
     * expands each ExpandableItem among them, stopping at the row that originally followed the
     * item, compared with equals. Items without sub-items are only marked expanded and rebound.
     * The loop bound is the data size read before expansion. Returns the total number of rows
     * inserted.
     */
    public int collapseItem(int position, boolean animate, boolean notify) {
        ExpandableItem item = getExpandableItem(position);
        if (item == null) return 0;

        if (!hasSubItems(item)) {
            item.setExpanded(true);
            notifyItemChanged(position + getHeaderCount());
            return 0;
        }

        // Captured before expansion; meeting it again marks the end of the inserted block.
        T nextData = null;
        int itemCount = getDataSize();
        if (position + 1 < itemCount) {
            nextData = getItem(position + 1);
        }
        // Notifications are deferred so one range insert can cover all nested insertions below.
        int subItemCount = expandItem(position, false, false);
        int headerCount = getHeaderCount();
        for (int i = position + 1; i < itemCount; i++) {
            T data = getItem(i);
            if (data != null && data.equals(nextData)) {
                break;
            }
            //expandItem
            if (isExpandable(data)) {
                subItemCount += expandItem(i, false, false);
            }
        }

        // if notify
        if (notify) {
            // With animate, the item row changes and the inserted block is reported as one range;
            // otherwise a full refresh.
            if (animate) {
                notifyItemChanged(headerCount + position);
                notifyItemRangeInserted(headerCount + position + 1, subItemCount);
            } else {
                notifyDataSetChanged();
            }
        }

        return subItemCount;
    }


    public int collapseAnimated(@IntRange(from = 0) int position, boolean animate) {
        return collapse(position, animate, true);
    }

    /**
     * Removes all rows under the item that belong to it, marks it collapsed and reports the
     * removal. Example: 1 header, item at data index 2 with 3 visible descendants: position 3
     * changes and positions 4 to 6 are removed.
     */
    public int collapse(@IntRange(from = 0) int position, boolean animate, boolean notify) {
        ExpandableItem item = getExpandableItem(position);
        if (item == null) return 0;

        int subItemCount = collapseItems(position);
        // notify
        item.setExpanded(false);
        // The rows are already gone from data when this notification runs.
        if (notify) {
            if (animate) {
                notifyItemChanged(position + getHeaderCount());
                notifyItemRangeRemoved(position + getHeaderCount() + 1, subItemCount);
            } else {
                notifyDataSetChanged();
            }
        }

        return subItemCount;
    }

    public int collapseAt(@IntRange(from = 0) int position) {
        return collapse(position, true, true);
    }
    /**
     * Descendants are the consecutive rows after position up to the next ExpandableItem whose
     * level is not deeper; rows that aren't ExpandableItem are always included. Removing from the
     * highest index down keeps the remaining indices valid. Example: a level 0 item at 2, then a
     * level 1 row at 3, a plain row at 4 and a level 0 row at 5: rows 3 and 4 are removed and 2 is
     * returned.
     */
    private int collapseItems(@IntRange(from = 0) int position) {
        T item = getItem(position);
        if (item == null || !isExpandable(item)) {
            return 0;//not data
        }
        ExpandableItem expandableItem = (ExpandableItem) item;
        int removeCount = 0;
        if (expandableItem.isExpanded()) {
            List<Integer> removeList = new ArrayList<>();
            int level = expandableItem.getLevel();
            int itemCount = getDataSize();
            position += 1;
            while (position < itemCount) {
                T mData = getItem(position);
                if (mData instanceof ExpandableItem) {
                    int itemLevel = ((ExpandableItem) mData).getLevel();
                    if (itemLevel <= level) {
                        break;
                    }
                }

                removeList.add(position);
                position++;
            }
            // itemCount becomes the last valid index of the list before removal.
            if (itemCount > 0 && !removeList.isEmpty()) {
                itemCount--;
                //i 为数组的index
                for (int i = itemCount; i >= 0; i--) {
                    if (removeList.contains(i)) {
                        data.remove(i);
                    }
                }
            }
            removeCount = removeList.size();
        }
        return removeCount;
    }
    public int expand(@IntRange(from = 0) int position) {
        return expandItem(position, true, true);
    }

    public int expandAnimated(@IntRange(from = 0) int position, boolean animate) {
        return expandItem(position, animate, true);
    }

    /**
     * Inserts the direct sub-items right after the item and, recursively, the sub-items of those
     * already marked expanded; returns how many rows were inserted. An already expanded item
     * inserts nothing, but notification still runs with a count of 0.
     */
    public int expandItem(@IntRange(from = 0) int position, boolean animate, boolean notify) {
        ExpandableItem item = getExpandableItem(position);
        if (item == null) return 0;

        if (!hasSubItems(item)) {
            item.setExpanded(true);
            notifyItemChanged(position + getHeaderCount());
            return 0;
        }

        // Counts only the rows inserted by this call.
        int subItemCount = 0;
        // expand
        if (!item.isExpanded()) {

            List subItems = item.getSubItems();
            if (addSubItems(position + 1, subItems)) {
                subItemCount += countExpandedSubItems(position + 1, subItems);
            }

            item.setExpanded(true);
        }

        // if notify
        if (notify) {
            // With animate, the item row changes and its new descendants are reported as one
            // inserted range; otherwise a full refresh.
            if (animate) {
                notifyItemChanged(position + getHeaderCount());
                notifyItemRangeInserted(position + getHeaderCount() + 1, subItemCount);
            } else {
                notifyDataSetChanged();
            }
        }

        return subItemCount;
    }

    /**
     * @param rangeId the startId of subItems.
     * @param value
     */
    public final boolean addSubItems(int rangeId, List<T> value) {
        // rangeId may equal the size, which appends; null or empty values return false.
        int size = getDataSize();
        if (data != null && rangeId >= 0 && size >= rangeId) {
            if (value != null && value.size() > 0) {
                return data.addAll(rangeId, value);
            }
        }
        return false;
    }

    /**
     * Replaces without notifying and returns the old value, or null when the index is out of
     * range.
     */
    public final T setItem(int index, T newValue) {
        final int size = getDataSize();
        if (index >= 0 && size > index) {
            return data.set(index, newValue);
        }
        return null;
    }

    /**
     * Runs collapseItem at position with animated notifications, skipped when init is true.
     */
    public int expandAll(int position, boolean init) {
        return collapseItem(position, true, !init);
    }

    /**
     * Applies collapseItem to each row without notifying, from the last index back, so rows
     * inserted after index i don't shift the indices still to be visited. The caller must notify
     * afterwards.
     */
    public void collapseAll() {
        int i = getDataSize() - 1;
        while (i >= 0) {
            collapseItem(i, false, false);
            i--;
        }
    }
    /**
     * Walks the inserted items from last to first, so sub-items inserted after one item don't move
     * those before it. Example: 3 items inserted at 5 to 7; if the one at 7 is expanded with 2
     * sub-items, they go to 8 and 9, then rows 6 and 5 are checked at unchanged indices. Returns
     * the inserted items plus all nested insertions.
     */
    private int countExpandedSubItems(int start, @NonNull List<T> items) {
        int addSubCount = items.size();
        // start now points at the last of the inserted items.
        start += (items.size() - 1);
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i) instanceof ExpandableItem) {
                ExpandableItem item = (ExpandableItem) items.get(i);
                if (item.isExpanded() && hasSubItems(item)) {
                    List citems = item.getSubItems();
                    if (addSubItems(start + 1, citems)) {
                        addSubCount += countExpandedSubItems(start + 1, citems);
                    }
                }
            }
            start--;
        }
        return addSubCount;
    }

    /**
     * False for null, a null sub-item list, or an empty one.
     */
    public boolean hasSubItems(ExpandableItem expandable) {
        if (expandable == null) return false;
        List subItems = expandable.getSubItems();
        return subItems != null && subItems.size() > 0;
    }

    /**
     * @param position >= 0 and < data size
     */
    public boolean isValidPosition(int position) {
        return position >= 0 && position < getDataSize();
    }

    /**
     * null when the index is out of range or the item isn't an ExpandableItem.
     */
    private ExpandableItem getExpandableItem(int position) {
        T item = getItem(position);
        if (isExpandable(item)) {
            return (ExpandableItem) item;
        }
        return null;
    }

    /**
     * change {@link #data} as new collection.
     *
     * @param list
     */
    public final void replaceData(List<T> list) {

        // Copies the new items into the backing list after clearing it, creating the list if
        // needed; nothing is notified, so the caller must notify. Null or empty input leaves an
        // empty list.
        if (data != null) {
            data.clear();
        }
        if (list != null && list.size() > 0) {
            if (data == null) {
                data = new ArrayList<>();
            }
            data.addAll(list);
        }
    }

    /**
     * SOURCE retention means the annotation exists only in source and is dropped by the compiler.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UniversalAdapterAnimationType {
    }

}
