/*
 * Shows the outcome of a WeChat payment. In onCreate and onNewIntent the intent goes to the WeChat
 * SDK, which answers through onResp. For a pay response, onResp switches the status text, icon and
 * buttons to a success or failure layout. The buttons either close the screen, or, after success,
 * post a PayResultEvent on the default EventBus and open MyOrderActivity.
 */
package com.example.samplebin.wxapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.samplebin.R;
import com.example.samplebin.event.PayResultEvent;
import com.example.samplebin.ui.activity.MyOrderActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	/**
	 * Created in onCreate and reused by onNewIntent.
	 */
	private IWXAPI api;

	@BindView(R.id.common_header_title)
	TextView commonHeaderTitle;
	@BindView(R.id.back_imageview)
	ImageView backImageview;
	@BindView(R.id.common_header_back_layout)
	LinearLayout commonHeaderBackLayout;
	@BindView(R.id.common_header_layout)
	RelativeLayout commonHeaderLayout;
	@BindView(R.id.fl_loading)
	FrameLayout flLoading;
	@BindView(R.id.pay_status)
	TextView payStatus;
	@BindView(R.id.chenggong)
	ImageView chenggong;
	@BindView(R.id.shibai)
	ImageView shibai;
	@BindView(R.id.goBack)
	Button goBack;
	@BindView(R.id.look_order)
	Button lookOrder;



	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        ButterKnife.bind(this);
		// ButterKnife.bind must run before this, because onResp writes to the bound views.
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stores the newest intent so that later getIntent calls return it and not the one that
		// first launched the screen.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@SuppressLint({"LongLogTag", "StringFormatInvalid"})
	@Override
	public void onResp(BaseResp resp) {
		Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);

		// Responses of other types are only logged and leave the screen unchanged.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			// Any code other than ERR_OK is shown as a failure, with only the go-back button and
			// the failure icon visible.
			if (resp.errCode!= BaseResp.ErrCode.ERR_OK) {
				payStatus.setText("支付失败");
				goBack.setVisibility(View.VISIBLE);
				lookOrder.setVisibility(View.GONE);
				shibai.setVisibility(View.VISIBLE);
				chenggong.setVisibility(View.GONE);

			} else {
				// Success swaps in the look-order button and the success icon.
				payStatus.setText("支付成功");
				lookOrder.setVisibility(View.VISIBLE);
				goBack.setVisibility(View.GONE);
				chenggong.setVisibility(View.VISIBLE);
				shibai.setVisibility(View.GONE);
			}
			
		}
	}

	@OnClick({R.id.common_header_back_layout, R.id.goBack,R.id.look_order})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			// The header back area and the goBack button both just close this screen.
			case R.id.common_header_back_layout:
				finish();
				break;
			case R.id.goBack:
				finish();
				break;
			case R.id.look_order:
				// The event is posted before the order screen starts, and this screen is not
				// finished, so it stays on the back stack.
				EventBus.getDefault().post(new PayResultEvent("sucess"));
				startActivity(new Intent(this, MyOrderActivity.class));
				break;
		}
	}

	/**
	 * Requests from the SDK are ignored.
	 */
	@Override
	public void onReq(BaseReq req) {
	}
}
