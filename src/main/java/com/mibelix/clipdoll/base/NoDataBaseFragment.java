/*
 * Base for fragments shown from a plain inflated layout: the subclass gives a layout id, the base
 * inflates it, keeps the attached Context, and holds a CompositeDisposable whose subscriptions end
 * in onDestroy.
 */
package com.mibelix.clipdoll.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** Fragment without data binding: inflates getLayoutId(); subclasses wire views in onViewCreated. */
public abstract class NoDataBaseFragment extends Fragment {
    /**
     * Null until onAttach, and still set after detach since nothing resets it.
     */
    protected Context mContext;
    private final CompositeDisposable disposables = new CompositeDisposable();

    protected abstract int getLayoutId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    /** The view from onCreateView; throws while there is none (support Fragment 28 lacks it). */
    public final View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        // clear() disposes every held subscription but, unlike dispose(), leaves the container
        // open to later adds.
        disposables.clear();
        super.onDestroy();
    }
}
