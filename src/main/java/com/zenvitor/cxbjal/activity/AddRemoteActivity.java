/*
 * Lists the brand names of one device category, sorted, with a letter bar for fast scrolling, and
 * opens RemoteActivity for the tapped row. The 'index' extra picks one Brands array, and each
 * entry becomes a HaoHan that is sorted by its natural ordering. A tap forwards the 'name' extra,
 * the 1-based row number and the category number, all as strings, which RemoteActivity parses back
 * into ints.
 */
package com.zenvitor.cxbjal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvitor.cxbjal.R;
import com.zenvitor.cxbjal.adapter.MainListViewAdapter;
import com.zenvitor.cxbjal.bean.HaoHan;
import com.zenvitor.cxbjal.util.Brands;
import com.zenvitor.cxbjal.view.QuickIndexBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddRemoteActivity extends AppCompatActivity {

    private QuickIndexBar quickIndexBar;
    private TextView tvHint;
    private ListView mListView;
    private List<HaoHan> hhList = new ArrayList<>();
    private String mRemoteName;
    /**
     * Order matters: the category number picks an array by position, and RemoteActivity builds the
     * same list in the same order.
     */
    private List<String[]> mList;
    private int mChooseRemote;
    private String index;
    private ImageView mIv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_remote);
        // initView runs first because the listeners below use its views, and initData must come
        // before initHHListData, which reads mChooseRemote and mList.
        initView();
        initData();
        initHHListData();
        mListView.setAdapter(new MainListViewAdapter(this, hhList));
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(AddRemoteActivity.this, RemoteActivity.class);
            intent.putExtra("Remotename", mRemoteName);
            // Sends the row's 1-based place in the sorted list, so tapping the third row sends
            // "3".
            intent.putExtra("position", String.valueOf(position + 1));
            intent.putExtra("index1", String.valueOf(mChooseRemote));
            startActivity(intent);
        });
        quickIndexBar.setOnLetterChangeListener(new QuickIndexBar.OnLetterChangeListen() {
            @Override
            public void onLetterChange(String letter) {
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText(letter);
                // Scans from the top and stops at the first entry whose pinyin starts with the
                // letter, so the list jumps to the start of that group; if none matches, only the
                // hint changes.
                for (int i = 0; i < hhList.size(); i++) {
                    String pinyin = hhList.get(i).pinyin;
                    char c = pinyin.charAt(0);
                    if (("" + c).equals(letter)) {
                        //listview跳转到指定位置的 条目
                        mListView.setSelection(i);
                        break;
                    }
                }
            }

            @Override
            public void onResert() {
                tvHint.setVisibility(View.GONE);
            }
        });
    }

    private void initData() {
        mRemoteName = getIntent().getStringExtra("name");
        index = getIntent().getStringExtra("index");

        // 'index' must be a decimal string from 0 to 5, since it is parsed here and then used as a
        // position in mList.
        mChooseRemote = Integer.valueOf(index);
        mList = new ArrayList<>();
        mList.add(Brands.AIRS);
        mList.add(Brands.MOVIES);
        mList.add(Brands.SOUNDS);
        mList.add(Brands.FANS);
        mList.add(Brands.STBS);
        mList.add(Brands.HOTWATERS);
    }

    private void initHHListData() {
        for (int i = 0; i < mList.get(mChooseRemote).length; i++) {
            hhList.add(new HaoHan(mList.get(mChooseRemote)[i]));
        }
        Collections.sort(hhList);

    }

    private void initView() {
        tvHint = findViewById(R.id.tv_hint);
        mListView = findViewById(R.id.listview);
        quickIndexBar = findViewById(R.id.quickindexbar);
        mIv_back = findViewById(R.id.iv_back);
        mIv_back.setOnClickListener(view -> finish());
    }
}
