/*
 * Shows one news item's detail page, identified by the "forum_id" intent extra. The id is passed
 * as a string to BBSDetailViewModel. The detail it publishes fills the title, date, a header
 * picture and an HTML body, using the same layout as ImgTextDisplayActivity. Fetch failures and
 * empty results are reported by toast.
 */
package com.jalmelin.cuslib.viewnew;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jalmelin.cuslib.databinding.ActivityImgTextDisplayBinding;
import com.jalmelin.cuslib.view.BaseActivity;
import com.jalmelin.cuslib.viewmodel.BBSDetailViewModel;

/**
 * des：资讯带图文详情页
 */
public class ImgTextDisplayBBSActivity extends BaseActivity {

    private ActivityImgTextDisplayBinding mBinding;
    private int                        mForumId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityImgTextDisplayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Defaults to 0 when the extra is missing, and that 0 is still sent as the id.
        mForumId = getIntent().getIntExtra("forum_id", 0);
        initView();
        initViewModel();
    }

    private void initView() {
        initActionBar(true, false, true, false, false, false);
        getActionTitle("详情页");
    }

    private void initViewModel() {
        BBSDetailViewModel bbsDetailViewModel = new ViewModelProvider(this).get(BBSDetailViewModel.class);
        bbsDetailViewModel.getFetchStateLiveData().observe(this,status -> {
            switch (status) {
                case ERROR:
                    ToastUtils.showShort("网络错误，请发回重试");
                    break;
                case EMPTY:
                    ToastUtils.showShort("该资讯无详情内容！");
                    break;
                default:
                    break;
            }
        });
        bbsDetailViewModel.getBbsDetailLiveData(String.valueOf(mForumId)).observe(this,bbsDetail -> {
            mBinding.title.setText(bbsDetail.getTitle());
            // create_time is treated as epoch milliseconds and shown as year-month-day.
            mBinding.date.setText(TimeUtils.millis2String(bbsDetail.getCreate_time(),"yyyy-MM-dd"));
            Glide.with(this).load(bbsDetail.getPicture()).into(mBinding.ivContent);
            // No image getter is supplied, so images inside the body are not loaded; only the
            // separate picture field is shown, in ivContent.
            Spanned htmlContent = Html.fromHtml(bbsDetail.getContent(), Html.FROM_HTML_OPTION_USE_CSS_COLORS);
            mBinding.tvContent.setText(htmlContent);
        });
    }
}
