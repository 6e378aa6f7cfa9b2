/*
 * Subclasses supply a layout id and get their bound view fields filled in onCreateView. The
 * Unbinder from that bind is kept, so onDestroyView can clear the fields when the view goes while
 * the fragment lives on.
 */
package com.zenvitor.cxbjal.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates getContentId() and binds the view with ButterKnife; the binding is undone with the view.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder mUnbinder;

    public abstract int getContentId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnbinder is set only in onCreateView, so a subclass that overrides that method must
        // still call super.
        mUnbinder.unbind();
    }
}
