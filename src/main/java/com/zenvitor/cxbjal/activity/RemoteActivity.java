/*
 * Steps through numbered remotes 1 to mRemoteCount, where mRemoteCount is the length of the chosen
 * category's Brands array, with three test buttons for power, mode and temperature. Each button
 * opens a RemoteDialog: success marks that button and its flag, and failure moves to the next
 * remote. The arrows also step between remotes, each step launching RewardVideoActivity, and reset
 * redraws the title and clears all marks after every change. The add button opens a screen chosen
 * by category, passing the test flags and position only for category 0.
 */
package com.zenvitor.cxbjal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvitor.cxbjal.R;
import com.zenvitor.cxbjal.ad.activity.RewardVideoActivity;
import com.zenvitor.cxbjal.ad.helper.ScreenHelper;
import com.zenvitor.cxbjal.ad.util.SharedPreUtils;
import com.zenvitor.cxbjal.dialog.RemoteDialog;
import com.zenvitor.cxbjal.util.Brands;

import java.util.ArrayList;
import java.util.List;

public class RemoteActivity extends AppCompatActivity implements View.OnClickListener {

    private RelativeLayout mRlPower, mRlModel, mRlTemp;
    private ImageView mIvLeft, mIvRight;
    private Button mBtnAdd;
    private String mRemoteName;
    /**
     * Set only by a successful dialog for the matching button and cleared by reset, so they
     * describe the remote currently shown.
     */
    private boolean isPower, isModel, isTemp;
    private TextView mTvRemoteName;
    /**
     * 1-based remote number, kept in the range 1..mRemoteCount.
     */
    int index;
    /**
     * Length of the category's Brands array, and the upper bound for index.
     */
    private int mRemoteCount;
    private SharedPreUtils mSharedPreUtils;
    private List<String[]> list = new ArrayList<>();
    /**
     * Category number from 0 to 5; it picks the Brands array and the add button's target screen.
     */
    int mChooseIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote);
        initView();
        initData();
        initClick();
    }

    private void initClick() {
        mRlPower.setOnClickListener(this);
        mRlModel.setOnClickListener(this);
        mRlTemp.setOnClickListener(this);
        mIvLeft.setOnClickListener(this);
        mIvRight.setOnClickListener(this);
        mBtnAdd.setOnClickListener(this);
    }


    private void initData() {
        mRemoteName = getIntent().getStringExtra("Remotename");
        // The three extras arrive from AddRemoteActivity as decimal strings; a missing or
        // non-numeric one makes Integer.valueOf throw here.
        mChooseIndex = Integer.valueOf(getIntent().getStringExtra("index1"));
        index = Integer.valueOf(getIntent().getStringExtra("position"));

        mSharedPreUtils = SharedPreUtils.getInstance();

        // Must be in the same order as AddRemoteActivity's list, because mChooseIndex selects by
        // position in both.
        list.add(Brands.AIRS);
        list.add(Brands.MOVIES);
        list.add(Brands.SOUNDS);
        list.add(Brands.FANS);
        list.add(Brands.STBS);
        list.add(Brands.HOTWATERS);

        mRemoteCount = list.get(mChooseIndex).length;
        Log.e("debug", mRemoteCount + "ss");

        // Runs last because reset reads mRemoteName, index and mRemoteCount.
        reset();
    }


    private void initView() {
        mTvRemoteName = findViewById(R.id.tv_remote_name);
        mRlPower = findViewById(R.id.rl_power);
        mRlModel = findViewById(R.id.rl_model);
        mRlTemp = findViewById(R.id.rl_temperature);
        mIvLeft = findViewById(R.id.iv_left);
        mIvRight = findViewById(R.id.iv_right);
        mBtnAdd = findViewById(R.id.btn_add_remote);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_power:
                popup(1);
                break;
            case R.id.rl_model:
                popup(2);
                break;
            case R.id.rl_temperature:
                popup(3);
                break;
            case R.id.iv_left:
                // From index 3 this launches the video and shows remote 2; at index 1 only the
                // toast appears and nothing else changes.
                if (index > 1) {
                    Intent intent = new Intent(this, RewardVideoActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // startActivity returns at once, so index and the title change right away
                    // rather than after the video ends.
                    startActivity(intent);
                    index--;
                    reset();
                } else {
                    Toast.makeText(RemoteActivity.this, "已经是第一个遥控器了", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_right:
                // Like the left arrow, the reward video and reset run only when index can increase.
                if (index < mRemoteCount) {
                    Intent intent = new Intent(this, RewardVideoActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    index++;
                    reset();
                } else {
                    Toast.makeText(RemoteActivity.this, "已经是最后一个遥控器了", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_add_remote:
                // Categories 1 and 4 both open Remote_stb with the name, 2, 3 and 5 pass no
                // extras, and any other value opens nothing.
                switch (mChooseIndex) {
                    case 0:
                        Intent intent1 = new Intent(RemoteActivity.this, RemoteDetailActivity.class);
                        intent1.putExtra("isPower", isPower);
                        intent1.putExtra("isModel", isModel);
                        intent1.putExtra("isTemp", isTemp);
                        // The 'type' extra carries mRemoteCount, the number of remotes in the
                        // category, not the category number.
                        intent1.putExtra("type", mRemoteCount);
                        intent1.putExtra("index", index);
                        intent1.putExtra("name", mRemoteName);
                        startActivity(intent1);
                        break;
                    case 1:
                        Intent intent2 = new Intent(RemoteActivity.this, Remote_stb.class);
                        intent2.putExtra("name", mRemoteName);
                        startActivity(intent2);
                        break;
                    case 2:
                        startActivity(new Intent(RemoteActivity.this, Remote_SoundActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(RemoteActivity.this, Remote_FanActivity.class));
                        break;
                    case 4:
                        Intent intent3 = new Intent(RemoteActivity.this, Remote_stb.class);
                        intent3.putExtra("name", mRemoteName);
                        startActivity(intent3);
                        break;
                    case 5:
                        startActivity(new Intent(RemoteActivity.this, Remote_HotWaterActivity.class));
                        break;
                }
                break;
        }
    }

    private void reset() {
        // With name "Fan", index 2 and mRemoteCount 5, the title reads "Fan: (2/5)".
        mTvRemoteName.setText(mRemoteName + ": (" + index + "/" + mRemoteCount + ")");
        // All three buttons go back to the gray background, matching the flags cleared below.
        mRlPower.setBackgroundResource(R.mipmap.bg_item_gray);
        mRlModel.setBackgroundResource(R.mipmap.bg_item_gray);
        mRlTemp.setBackgroundResource(R.mipmap.bg_item_gray);
        isPower = false;
        isModel = false;
        isTemp = false;
    }

    /**
     * type 1, 2 or 3 selects the power, mode or temperature button; any other value changes
     * nothing on success.
     */
    private void popup(final int type) {
        RemoteDialog remoteDialog = new RemoteDialog(RemoteActivity.this);
        remoteDialog.show();
        // A new dialog and listener are made for each tap, and the listener captures type, so
        // success marks the button that was tapped.
        remoteDialog.SetOnExchangeRemoteListener(new RemoteDialog.OnExchangeRemoteListener() {
            @Override
            public void OnExchangeSuccess() {
                switch (type) {
                    case 1:
                        mRlPower.setBackgroundResource(R.mipmap.bg_item);
                        isPower = true;
                        break;
                    case 2:
                        mRlModel.setBackgroundResource(R.mipmap.bg_item);
                        isModel = true;
                        break;
                    case 3:
                        mRlTemp.setBackgroundResource(R.mipmap.bg_item);
                        isTemp = true;
                        break;
                }
            }

            @Override
            public void OnExchangeDefault() {
                // On failure, moves to the next remote and wraps from the last back to 1, unlike
                // the right arrow, which stops. With mRemoteCount 5 and index 5, index becomes 1.
                if (index < mRemoteCount) {
                    index++;
                } else {
                    index = 1;
                }
                // reset clears all three marks, so tests passed on the previous remote are lost
                // when a failure advances.
                reset();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs destroyAd on a ScreenHelper created for this activity, after the base teardown.
        ScreenHelper.create(RemoteActivity.this).destroyAd();
    }

}
