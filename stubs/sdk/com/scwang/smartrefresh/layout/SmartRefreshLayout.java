// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), not served on Maven Central.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Hosts one content view (a list) with an optional ClassicsHeader above it and an optional
 * ClassicsFooter below it, stacked vertically; the content takes the height left over. Dragging
 * down while the content is at its top fires the refresh listener, dragging up while it is at its
 * end fires the load-more listener, each once the finger has travelled RELEASE_DISTANCE_DP.
 * The header and footer are hidden unless a pull, a refresh, a load or the no-more-data state
 * shows them. autoRefresh and autoLoadMore fire the same listeners from code.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private static final String HEADER_PULLING = "下拉可以刷新";
    private static final String HEADER_RELEASE = "释放立即刷新";
    private static final String HEADER_REFRESHING = "正在刷新...";
    /** Finger travel that turns a pull into a refresh or a load. */
    private static final int RELEASE_DISTANCE_DP = 60;
    /** How long a non-empty REFRESH_FOOTER_FINISH text stays after a load ends. */
    private static final int FINISH_SHOWN_MS = 500;

    private static final int STATE_IDLE = 0;
    private static final int STATE_PULLING_DOWN = 1;
    private static final int STATE_PULLING_UP = 2;
    private static final int STATE_REFRESHING = 3;
    private static final int STATE_LOADING = 4;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private final float mReleaseDistance;

    private ClassicsHeader mHeader;
    private ClassicsFooter mFooter;
    private View mContent;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    /** Stored only: loading when a fling reaches the end is not done; every caller turns it off. */
    private boolean mEnableAutoLoadMore = true;
    private boolean mEnableLoadMoreWhenContentNotFull = true;
    private boolean mNoMoreData;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private int mState = STATE_IDLE;
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mReleaseDistance = RELEASE_DISTANCE_DP * getResources().getDisplayMetrics().density;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof ClassicsHeader) {
            mHeader = (ClassicsHeader) child;
            mHeader.setVisibility(GONE);
        } else if (child instanceof ClassicsFooter) {
            mFooter = (ClassicsFooter) child;
            mFooter.setVisibility(GONE);
        } else if (mContent == null) {
            mContent = child;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            lp.width = LayoutParams.MATCH_PARENT;
            lp.height = 0;
            lp.weight = 1;
        }
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    /**
     * With false, a pull up starts a load only when the content is longer than the layout (it can
     * scroll back up from its end).
     */
    @Override
    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    /**
     * Starts a refresh as a completed pull down would. Returns false when refresh is disabled or
     * the layout is busy.
     */
    public boolean autoRefresh() {
        if (mState != STATE_IDLE || !mEnableRefresh) return false;
        startRefresh();
        return true;
    }

    /**
     * Starts a load as a completed pull up would. Returns false when loading more is disabled,
     * there is no more data, or the layout is busy.
     */
    public boolean autoLoadMore() {
        if (mState != STATE_IDLE || !mEnableLoadMore || mNoMoreData) return false;
        startLoadMore();
        return true;
    }

    /**
     * Ends a running refresh. A refreshed list starts again from its first page, so the
     * no-more-data state is cleared too.
     */
    @Override
    public SmartRefreshLayout finishRefresh() {
        if (mState == STATE_REFRESHING) {
            mState = STATE_IDLE;
            showHeader(null);
            mNoMoreData = false;
            showFooter(null);
        }
        return this;
    }

    /**
     * Ends a running load after delayed ms. Does nothing if no load is running then.
     */
    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        mHandler.postDelayed(() -> {
            if (mState != STATE_LOADING) return;
            mState = STATE_IDLE;
            if (ClassicsFooter.REFRESH_FOOTER_FINISH == null || ClassicsFooter.REFRESH_FOOTER_FINISH.isEmpty()) {
                showFooter(null);
                return;
            }
            showFooter(ClassicsFooter.REFRESH_FOOTER_FINISH);
            mHandler.postDelayed(() -> {
                if (mState == STATE_IDLE && !mNoMoreData) showFooter(null);
            }, FINISH_SHOWN_MS);
        }, Math.max(0, delayed));
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    /**
     * Ends a running load; a failed one shows the same footer, so the user can pull again.
     */
    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0);
    }

    /**
     * Lets loads run again after finishLoadMoreWithNoMoreData.
     */
    public SmartRefreshLayout resetNoMoreData() {
        mNoMoreData = false;
        showFooter(null);
        return this;
    }

    /**
     * Ends a running load at once and stops further loads; the footer keeps showing
     * REFRESH_FOOTER_NOTHING until the next refresh.
     */
    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        if (mState == STATE_LOADING) mState = STATE_IDLE;
        mNoMoreData = true;
        showFooter(ClassicsFooter.REFRESH_FOOTER_NOTHING);
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                return startPull(ev.getY() - mDownY);
            default:
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the touch; keep the gesture if it could become a pull.
                mDownY = ev.getY();
                return mState == STATE_IDLE && (canPullDown() || canPullUp());
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - mDownY;
                if (mState == STATE_IDLE) startPull(dy);
                if (mState == STATE_PULLING_DOWN) {
                    showHeader(dy >= mReleaseDistance ? HEADER_RELEASE : HEADER_PULLING);
                } else if (mState == STATE_PULLING_UP) {
                    showFooter(-dy >= mReleaseDistance ? ClassicsFooter.REFRESH_FOOTER_RELEASE : ClassicsFooter.REFRESH_FOOTER_PULLING);
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                float dy = ev.getY() - mDownY;
                if (mState == STATE_PULLING_DOWN) {
                    if (dy >= mReleaseDistance) {
                        startRefresh();
                    } else {
                        mState = STATE_IDLE;
                        showHeader(null);
                    }
                } else if (mState == STATE_PULLING_UP) {
                    if (-dy >= mReleaseDistance) {
                        startLoadMore();
                    } else {
                        mState = STATE_IDLE;
                        showFooter(null);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                if (mState == STATE_PULLING_DOWN) {
                    mState = STATE_IDLE;
                    showHeader(null);
                } else if (mState == STATE_PULLING_UP) {
                    mState = STATE_IDLE;
                    showFooter(null);
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Turns a vertical drag of dy pixels from the touch-down point into a pull when it is past the
     * touch slop and allowed; returns whether a pull is now running.
     */
    private boolean startPull(float dy) {
        if (mState != STATE_IDLE) return mState == STATE_PULLING_DOWN || mState == STATE_PULLING_UP;
        if (dy > mTouchSlop && canPullDown()) {
            mState = STATE_PULLING_DOWN;
            showHeader(HEADER_PULLING);
            return true;
        }
        if (dy < -mTouchSlop && canPullUp()) {
            mState = STATE_PULLING_UP;
            showFooter(ClassicsFooter.REFRESH_FOOTER_PULLING);
            return true;
        }
        return false;
    }

    private boolean canPullDown() {
        return mEnableRefresh && (mContent == null || !mContent.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        if (!mEnableLoadMore || mNoMoreData) return false;
        if (mContent == null) return mEnableLoadMoreWhenContentNotFull;
        boolean atEnd = !mContent.canScrollVertically(1);
        boolean full = mContent.canScrollVertically(-1);
        return atEnd && (full || mEnableLoadMoreWhenContentNotFull);
    }

    private void startRefresh() {
        mState = STATE_REFRESHING;
        showHeader(HEADER_REFRESHING);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            finishRefresh();
        }
    }

    private void startLoadMore() {
        mState = STATE_LOADING;
        showFooter(ClassicsFooter.REFRESH_FOOTER_LOADING);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        } else {
            finishLoadMore(0);
        }
    }

    /** Shows the header with text, or hides it for null. */
    private void showHeader(String text) {
        if (mHeader == null) return;
        if (text == null) {
            mHeader.setVisibility(GONE);
        } else {
            mHeader.setText(text);
            mHeader.setVisibility(VISIBLE);
        }
    }

    /** Shows the footer with text, or for null hides it unless it is showing no-more-data. */
    private void showFooter(String text) {
        if (mFooter == null) return;
        if (text == null) {
            if (mNoMoreData) {
                mFooter.setText(ClassicsFooter.REFRESH_FOOTER_NOTHING);
                mFooter.setVisibility(VISIBLE);
            } else {
                mFooter.setVisibility(GONE);
            }
        } else {
            mFooter.setText(text);
            mFooter.setVisibility(VISIBLE);
        }
    }
}
