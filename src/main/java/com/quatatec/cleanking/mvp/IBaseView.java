package com.quatatec.cleanking.mvp;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

/** A view that presenters are bound to: its lifecycle bindings and whether it is still shown. */
public interface IBaseView {
    <T> LifecycleTransformer<T> bindLifecycle();

    <T> LifecycleTransformer<T> bindFragmentEvent(@NonNull FragmentEvent fragmentLifeCycle);

    <T> LifecycleTransformer<T> bindActivityEvent(@NonNull ActivityEvent activityLifeCycle);

    boolean isActive();
}
