/*
 * The adapter is created with the fragment, so setRecords can be called before or after the view
 * exists. onCreateView only attaches that same adapter to a vertical list.
 */
package com.mibelix.clipdoll.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mibelix.clipdoll.adapter.RecentlyRecordAdapter;
import com.mibelix.clipdoll.databinding.FragmentRecentlyRecordBinding;
import com.mibelix.clipdoll.model.entity.RecentlyRecordEntity;

import java.util.List;

/**
 * Room tab "最近抓中记录": the recent catches of this machine, set by setRecords.
 */
public class RecentlyRecordFragment extends Fragment {
    /**
     * Starts empty and outlives each view, so records set earlier appear once the list is
     * attached.
     */
    private RecentlyRecordAdapter adapter = new RecentlyRecordAdapter(null);

    public static RecentlyRecordFragment newInstance() {
        return new RecentlyRecordFragment();
    }

    public void setRecords(List<RecentlyRecordEntity> records) {
        // Replaces the shown records rather than adding to them.
        adapter.setNewData(records);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRecentlyRecordBinding binding = FragmentRecentlyRecordBinding.inflate(inflater, container, false);
        binding.recentlyRecordList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recentlyRecordList.setAdapter(adapter);
        return binding.getRoot();
    }
}
