/*
 * Shows a titled, dated detail page whose body comes from one of three sources, chosen by the
 * "date_from" intent extra. The sources are the app's own name and version, platform rules fetched
 * through PlatRuleViewModel, or a guide passed in as JSON in the "guide_data" extra. Rules and
 * guides share the same rendering: the HTML body goes into tvContent. Any image the body
 * references is loaded by Glide into the single ivContent view rather than inline.
 */
package com.jalmelin.cuslib.viewnew;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jalmelin.cuslib.bean.FreshClassDriverBean;
import com.jalmelin.cuslib.databinding.ActivityImgTextDisplayBinding;
import com.jalmelin.cuslib.view.BaseActivity;
import com.jalmelin.cuslib.viewmodel.PlatRuleViewModel;

/**
 * des：带图文详情页
 */
public class ImgTextDisplayActivity extends BaseActivity {

    private ActivityImgTextDisplayBinding mBinding;
    private String                        mDataFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityImgTextDisplayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // May be null when the extra is absent; initView returns early in that case.
        mDataFrom = getIntent().getStringExtra("date_from");
        initView();
    }

    private void initView() {
        initActionBar(true, false, true, false, false, false);
        getActionTitle("详情页");


        // Each img source is handed to Glide for ivContent, and an empty LevelListDrawable is
        // returned, so the text span shows nothing in its place. With several images, every load
        // targets the same view and the latest request replaces the earlier ones.
        Html.ImageGetter imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Glide.with(ImgTextDisplayActivity.this).load(source).into(mBinding.ivContent);
                return new LevelListDrawable();
            }
        };
        // The action bar is set up before this check, so a missing extra still gives a titled but
        // empty page.
        if (mDataFrom == null) return;

        // Only "plat_rule", "guide" and "about" fill the page. Any other value leaves it empty.
        switch (mDataFrom) {
            case "about":  //关于我们
                mBinding.title.setText(AppUtils.getAppName());
                mBinding.tvContent.setText(String.format("当前版本号：%s", AppUtils.getAppVersionName()));
                break;
            case "plat_rule":
                PlatRuleViewModel platRuleViewModel = new ViewModelProvider(this).get(PlatRuleViewModel.class);
                // Only ERROR gets a response; other fetch states are ignored here.
                platRuleViewModel.getFetchStateLiveData().observe(this,status -> {
                    switch (status) {
                        case ERROR:
                            ToastUtils.showShort("网络错误，请返回重试！");
                            break;
                    }
                });
                platRuleViewModel.getPlatRuleLiveData().observe(this,platRule -> {
                    mBinding.title.setText(platRule.getTitle());
                    mBinding.date.setText(formatThisTime(platRule.getUpdate_time()));
                    // This is a plain substring test: any occurrence of "img" in the content, not
                    // only an image tag, makes the image view visible.
                    mBinding.ivContent.setVisibility(platRule.getContent().contains("img") ? View.VISIBLE : View.GONE);
                    Spanned htmlContent = Html.fromHtml(platRule.getContent(), Html.FROM_HTML_OPTION_USE_CSS_COLORS, imageGetter, null);
                    mBinding.tvContent.setText(htmlContent);
                });
                // The fetch is started only after both observers are attached.
                platRuleViewModel.getPlatRule();
                break;
            case "guide":  //指南
                Gson gson = new Gson();
                FreshClassDriverBean.DataDTOX.GuideData guideData = null;
                String guide_data = getIntent().getStringExtra("guide_data");
                // A missing or empty extra leaves guideData null, and the page stays blank.
                if (!TextUtils.isEmpty(guide_data)) {
                    guideData = gson.fromJson(guide_data, FreshClassDriverBean.DataDTOX.GuideData.class);
                }

                if (guideData == null) break;
                mBinding.title.setText(guideData.getTitle());
                mBinding.date.setText(formatThisTime(guideData.getCreate_time()));
                mBinding.ivContent.setVisibility(guideData.getContent().contains("img") ? View.VISIBLE : View.GONE);
                Spanned htmlContent = Html.fromHtml(guideData.getContent(), Html.FROM_HTML_OPTION_USE_CSS_COLORS, imageGetter, null);
                mBinding.tvContent.setText(htmlContent);
                break;
        }
    }

    /**
     * Parses the server timestamp with the first pattern and reformats it with the second, keeping
     * only the year, month and day.
     */
    private String formatThisTime(String updateTime) {
        String update_time1 = "yyyy-MM-dd HH:mm:SS";
        String update_time2 = "yyyy-MM-dd";
        return TimeUtils.millis2String(TimeUtils.string2Millis(updateTime, update_time1), update_time2);
    }
}
