package com.quatatec.cleanking.app.injector.component;

/** The app's injection component as the function pages receive it (no members are asked of it yet). */
public interface AppComponent {
}
