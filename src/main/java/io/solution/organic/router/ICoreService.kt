package io.solution.organic.router

import com.alibaba.android.arouter.facade.template.IProvider

/** A module's service that RouterManger finds through ARouter. */
interface ICoreService : IProvider
