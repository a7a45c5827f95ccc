/*
 * Provides a shared screen shell: onCreate sets a layout with an action bar and a content
 * container, paints a white status bar with dark icons, and starts copying the customer phone
 * number onto the application object. Subclasses supply their content through getRootView and pass
 * fetch states to loadLayoutView, which fills the container with that content, an empty view or an
 * error view whose retry link calls onReload. initActionBar looks up the bar's child views, so it
 * must run before any getActionX accessor. Activity launches go through checkDoubleClick, which
 * drops a second launch of the same target within 500 ms.
 */
package com.jalmelin.cuslib.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.bean.CustomerTelBean;
import com.jalmelin.cuslib.custom.CustomIconText;
import com.jalmelin.cuslib.custom.DialogPushFragment;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.jalmelin.cuslib.viewmodel.CustomerTelViewModel;

/**
 * 基类activity 有统一逻辑，写在这边
 * */
public class BaseActivity extends AppCompatActivity {
    /**
     * Key of the last launch attempt: the target class name, or the intent action when no
     * component is set.
     */
    private String mActivityJumpTag;   // 用来标记点击的对象
    /**
     * Uptime in ms of the last launch attempt, whether or not it was blocked.
     */
    private long mClickTime;           // 记录时间

    private View mActionBar;
    /**
     * Container that loadLayoutView empties and refills with the content, empty or error view.
     */
    private FrameLayout mRootView;

    /**
     * Bar views stay null until initActionBar runs, and the getActionX helpers dereference them.
     */
    private CustomIconText mLeft;
    private TextView mTitle;
    private CustomIconText mRight2;
    private CustomIconText mRight1;
    // 搜索框
    private EditText mSearchBox;
    private View mSearchIcon;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Subclass content is not set as the content view; it is placed into this layout's
        // container through getRootView.
        setContentView(R.layout.actiovity_base);
        mActionBar = findViewById(R.id.action_bar);
        mRootView = findViewById(R.id.container);

        // 设置状态栏颜色
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.white));
        // 设置状态栏文字为深色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // ============= ViewModel ============== //
        initViewModelBase();

    }

    /**
     * 处理 base 中的viewmodel
     **/
    private void initViewModelBase(){
        // Scoped to this activity through ViewModelProvider(this).
        CustomerTelViewModel customerTelViewModel = new ViewModelProvider(this).get(CustomerTelViewModel.class);
        customerTelViewModel.getCustomerTelLiveData().observe(this, datas ->{
            // Only the first entry's number is kept, on the application object, where other code
            // reads customerTel.
            CustomerTelBean.DataDTOX.CustomerTel customerTel = datas.get(0);
            BaseApplication.inst().customerTel = customerTel.getTel();
        });
    }

    /**
     * The default returns null, which makes the SUCCESS branch leave the container empty;
     * subclasses override it to return their content view.
     */
    protected View getRootView (){ return null;}

    /**
     * 处理状态布局：成功、empty 和 error
     * */
    protected  void loadLayoutView(BaseViewModel.FetchState fetchState){
        // LOADING and the MORE_ states match no case, so they leave the container as it is.
        switch (fetchState){
            case SUCCESS:
                mRootView.removeAllViews();
                // A subclass can return the same view on every SUCCESS because removeAllViews has
                // just detached it.
                View view = getRootView();
                if (view == null) return;
                mRootView.addView(view);
                break;
            case EMPTY:
                mRootView.removeAllViews();
                mRootView.addView(getEmptyLayout());
                break;
            case ERROR:
                mRootView.removeAllViews();
                mRootView.addView(getErrorLayout());
                break;
        }
    }
    /**
     * 获取errorview
     **/
    private View getErrorLayout(){
        // Inflated without attaching, so the caller adds it; a new error view is built on each
        // ERROR.
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_error, mRootView, false);
        // 给他绑定下点击事件
        TextView textView = inflate.findViewById(R.id.reload);
        textView.setText("网络错误，点击重试");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label changes to a loading text before onReload runs and is not reset here;
                // the next state call replaces the whole view.
                textView.setText("加载中...");
                onReload();
            }
        });
        return inflate;
    }

    /**
     * 返回error点击执行接口
     **/
    protected void onReload(){return;}

    /**
     * 获取emptyview
     **/
    private View getEmptyLayout(){
        return LayoutInflater.from(this).inflate(R.layout.layout_empty, mRootView, false);
    }

    /**
     * 隐藏显示actionbar
     **/
    protected void isShowActionBar(boolean flag){
        mActionBar.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示全局弹窗
     **/
    public FrameLayout showDialogPushFragment(boolean hasTitle, String mainText, int attenIcon, String tipsText, String href, String content, Integer applicationId){
        // showNow commits the dialog immediately, so it is already shown when addViewToContainer
        // is asked for a container keyed by applicationId.
        DialogPushFragment bottomDialogFragment = new DialogPushFragment(hasTitle, mainText, attenIcon, tipsText, href, content);
        bottomDialogFragment.showNow(getSupportFragmentManager(), "order");

        return  bottomDialogFragment.addViewToContainer(applicationId);
    }

    public DialogPushFragment showDialogPushFragment(boolean hasTitle, String mainText, int attenIcon, String tipsText, String href, String content){
        DialogPushFragment bottomDialogFragment = new DialogPushFragment(hasTitle, mainText, attenIcon, tipsText, href, content);
        bottomDialogFragment.showNow(getSupportFragmentManager(), "order");

        return  bottomDialogFragment;
    }

    /**
     * 初始化actionbar
     * */
    protected void initActionBar (boolean isActionBack, boolean isLeft, boolean isTitle, boolean isActionSearch, boolean isRight2, boolean isRight1){
        // All bar children are looked up in the activity layout; the flags only decide which are
        // visible.
        View actionBack = findViewById(R.id.action_back);
        mLeft = findViewById(R.id.action_left);
        mTitle = findViewById(R.id.action_title);
        mRight2 = findViewById(R.id.action_right_2);
        mRight1 = findViewById(R.id.action_right_1);
        View actionSearch = findViewById(R.id.action_search);
        mSearchBox = findViewById(R.id.action_search_box);
        mSearchIcon = findViewById(R.id.action_search_icon);
        // 此view用来占位，防止 搜索出现时没有navigator了
        View actionBlank = findViewById(R.id.action_blank);

        actionBack.setVisibility(isActionBack ? View.VISIBLE : View.GONE);
        mLeft.setVisibility(isLeft ? View.VISIBLE : View.GONE);
        mTitle.setVisibility(isTitle? View.VISIBLE : View.GONE);
        mRight2.setVisibility(isRight2? View.VISIBLE : View.GONE);
        mRight1.setVisibility(isRight1? View.VISIBLE : View.GONE);
        actionSearch.setVisibility(isActionSearch? View.VISIBLE : View.GONE);
        // The blank placeholder shows exactly when the search bar is hidden, so one of them always
        // fills that slot.
        actionBlank.setVisibility(isActionSearch? View.GONE : View.VISIBLE);

        // 返回键默认返回上一页
        actionBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    // 获取左侧按钮
    protected CustomIconText getActionLeft (Integer icon, String title){
        // Sets the icon and text on every call and returns the view for further setup such as
        // click listeners.
        mLeft.setIconAndText(icon, title);
        return mLeft;
    }

    // 获取标题
    protected TextView getActionTitle (String title){
        mTitle.setText(title);
        return mTitle;
    }

    // 获取右侧按钮
    protected CustomIconText getActionRight1 (Integer icon, String title){
        mRight1.setIconAndText(icon, title);
        return mRight1;
    }
    protected CustomIconText getActionRight2 (Integer icon, String title){
        mRight2.setIconAndText(icon, title);
        return mRight2;
    }
    /**
     * Returns the stored field, which is null before initActionBar.
     */
    protected EditText getActionSearchBox (){
        return mSearchBox;
    }
    protected View getActionSearchIcon (){
        return mSearchIcon;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // Activity.startActivity also routes through startActivityForResult, so plain launches are
        // throttled too.
        if (checkDoubleClick(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    /**
     * 判断是否重复启动同一个页面
     * true：不是重复启动同一个页面
     * false：重复启动了同一个页面
     */
    protected boolean checkDoubleClick(Intent intent) {
        String key;
        if (intent.getComponent() != null) {
            key = intent.getComponent().getClassName();
        } else if (intent.getAction() != null) {
            key = intent.getAction();
        } else {
            // An intent with neither component nor action always passes and leaves the stored key
            // and time untouched.
            return true;
        }
        boolean isCheckEnter = true;
        long currentClickTime = SystemClock.uptimeMillis();
        // 如果在0.5s内进行跳转的话，默认不启动，其余时间可以进行启动
        if (key.equals(mActivityJumpTag) && mClickTime >= currentClickTime - 500) {
            isCheckEnter = false;
        }
        // Stored even when blocked, so taps that keep coming less than 500 ms apart stay blocked
        // until there is a 500 ms gap.
        mActivityJumpTag = key;
        mClickTime = SystemClock.uptimeMillis();
        return isCheckEnter;
    }

}
