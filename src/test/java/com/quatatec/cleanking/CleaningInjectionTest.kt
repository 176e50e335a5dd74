package com.quatatec.cleanking

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ads.overlay.CleanVideoModel
import app.ads.overlay.PresenterModel
import com.innobi.cleanpro.R
import com.quatatec.cleanking.bean.AppPackageNameListDB
import com.quatatec.cleanking.bean.weatherdao.DaoMaster
import com.quatatec.cleanking.mvp.BaseFragment
import com.quatatec.cleanking.mvp.BasePresenter
import com.quatatec.cleanking.mvp.IBaseView
import com.quatatec.cleanking.mvp.IRetrofitProxy
import com.quatatec.cleanking.mvp.InjectPresenter
import com.quatatec.cleanking.mvp.RepositoryManager
import com.quatatec.cleanking.ui.main.activity.CleanVideoManageActivity
import com.quatatec.cleanking.ui.main.activity.GameActivity
import com.quatatec.cleanking.ui.main.activity.GameListActivity
import com.quatatec.cleanking.ui.main.activity.NetWorkActivity
import com.quatatec.cleanking.ui.main.activity.WhiteListSettingActivity
import com.quatatec.cleanking.ui.main.bean.weatherdao.UpgradeSQLiteOpenHelper
import com.quatatec.cleanking.ui.main.bean.weatherdao.WeatherCity
import com.quatatec.cleanking.ui.main.fragment.WXVideoChatFragment
import com.quatatec.cleanking.ui.main.presenter.*
import com.quatatec.cleanking.ui.newclean.model.NewScanModel
import com.quatatec.cleanking.ui.newclean.presenter.CleanPresenter
import com.quatatec.cleanking.ui.newclean.presenter.CleanPresenter_MembersInjector
import com.quatatec.cleanking.ui.newclean.presenter.NewPlusCleanMainPresenter
import com.quatatec.cleanking.ui.newclean.presenter.NewPlusCleanMainPresenter_MembersInjector
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import javax.inject.Provider

class ProbePresenter : BasePresenter<IBaseView>() {
    val view get() = mView
}

class ProbeFragment : BaseFragment() {
    @JvmField
    @InjectPresenter
    var presenter: ProbePresenter? = null

    override fun setLayout() = android.R.layout.simple_list_item_1
    override fun initViews(savedInstanceState: Bundle?) {}
    override fun initData() {}
}

interface ProbeApi {
    @GET("hello")
    fun hello(): Call<ResponseBody>

    @GET("stream")
    fun stream(): Observable<ResponseBody>
}

/** Cleaning, part 3: the weather database, the injected presenters and the mvp facade. */
@RunWith(RobolectricTestRunner::class)
class CleaningInjectionTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun weatherCityIsStoredAndReadBackThroughTheSession() {
        val session = DaoMaster(UpgradeSQLiteOpenHelper(app, "weather.db", null).writableDb).newSession()
        val city = WeatherCity(null, "China", "Guangdong", "Shenzhen", "Nanshan", "101280604", "113.93", "22.53",
            1, "nanshan", 1, 1, 1, 0, 1)
        val id = session.weatherCityDao.insert(city)
        session.clear() // read from the database, not the session's cache
        val back = session.weatherCityDao.load(id)
        assertNotSame(city, back)
        assertEquals(id, back.id)
        // The column names are hidden: every field but the key shares one column, which keeps the first value.
        assertEquals(listOf("China", "China", "China"), listOf(back.country, back.city, back.areaCode))
        assertEquals(1, session.weatherCityDao.count())

        session.appPackageNameListDBDao.insert(AppPackageNameListDB(null, "com.tencent.mm"))
        session.clear()
        assertEquals(listOf("com.tencent.mm"), session.appPackageNameListDBDao.loadAll().map { it.packageName })
    }

    @Test
    fun pagesGetTheirPresentersFromTheAppComponentThroughTheFactories() {
        val game = Robolectric.buildActivity(GameActivity::class.java).setup().get()
        val gameList = Robolectric.buildActivity(GameListActivity::class.java).setup().get()
        val netWork = Robolectric.buildActivity(NetWorkActivity::class.java).setup().get()
        val whiteList = Robolectric.buildActivity(WhiteListSettingActivity::class.java).setup().get()
        assertSame(game, game.mPresenter.mView)
        assertSame(gameList, gameList.mPresenter.mView)
        assertSame(netWork, netWork.mPresenter.mView)
        assertSame(whiteList, whiteList.mPresenter.mView)
        // one model and one settings helper for the whole app
        val model = game.mPresenter.mModel
        assertNotNull(model)
        listOf(gameList.mPresenter.mModel, netWork.mPresenter.mModel, whiteList.mPresenter.mModel).forEach { assertSame(model, it) }
        val helper = game.mPresenter.mSPHelper
        assertNotNull(helper)
        listOf(gameList.mPresenter.mSPHelper, netWork.mPresenter.mSPHelper, whiteList.mPresenter.mSPHelper).forEach { assertSame(helper, it) }
        // the game list comes in with the presenter's layout animation
        assertNotNull(gameList.findViewById<RecyclerView>(R.id.game_list).layoutAnimation)

        val videos = Robolectric.buildActivity(CleanVideoManageActivity::class.java).setup().get()
        videos.findViewById<android.view.View>(R.id.tab_video_chat).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chat = videos.supportFragmentManager.fragments.filterIsInstance<WXVideoChatFragment>().single()
        assertTrue(chat.mPresenter.mModel is CleanVideoModel)
    }

    @Test
    fun theOtherPresentersAreBuiltThroughTheirFactoriesAndInjectors() {
        val activity: RxAppCompatActivity = Robolectric.buildActivity(GameActivity::class.java).setup().get()
        val model = PresenterModel()
        val helper = NoClearSPHelper()
        val a = Provider { activity }
        val m = Provider { model }
        val h = Provider { helper }

        val withHelper = listOf(
            FileManagerHomePresenter_Factory.create(a, m, h).get().let { it to it.mSPHelper },
            ImageListPresenter_Factory.create(a, m, h).get().let { it to it.mSPHelper },
            ImagePreviewPresenter_Factory.create(a, m, h).get().let { it to it.mSPHelper },
            PhoneAccessPresenter_Factory.create(a, m, h).get().let { it to it.mSPHelper },
            FileManagerHomePresenter_Factory.newInstance(activity)
                .also { FileManagerHomePresenter_MembersInjector.create(m, h).injectMembers(it) }.let { it to it.mSPHelper },
            ImageListPresenter_Factory.newInstance(activity)
                .also { ImageListPresenter_MembersInjector.create(m, h).injectMembers(it) }.let { it to it.mSPHelper },
            ImagePreviewPresenter_Factory.newInstance(activity)
                .also { ImagePreviewPresenter_MembersInjector.create(m, h).injectMembers(it) }.let { it to it.mSPHelper },
            PhoneAccessPresenter_Factory.newInstance(activity)
                .also { PhoneAccessPresenter_MembersInjector.create(m, h).injectMembers(it) }.let { it to it.mSPHelper },
            GamePresenter_Factory.newInstance(activity)
                .also { GamePresenter_MembersInjector.create(m, h).injectMembers(it) }.let { it to it.mSPHelper },
            GameListPresenter_Factory.newInstance(activity)
                .also { GameListPresenter_MembersInjector.create(m, h).injectMembers(it) }.let { it to it.mSPHelper },
            NetWorkPresenter_Factory.newInstance(activity)
                .also { NetWorkPresenter_MembersInjector.create(m, h).injectMembers(it) }.let { it to it.mSPHelper },
            WhiteListSettingPresenter_Factory.newInstance(activity)
                .also { WhiteListSettingPresenter_MembersInjector.create(m, h).injectMembers(it) }.let { it to it.mSPHelper })
        withHelper.forEach { (presenter, injected) ->
            assertSame(model, presenter.mModel)
            assertSame(helper, injected)
        }
        val modelOnly = listOf(
            MainPresenter_Factory.create(a, m).get(),
            WhiteListIntallPackagePresenter_Factory.create(a, m).get(),
            WhiteListSpeedAddPresenter_Factory.create(a, m).get(),
            MainPresenter_Factory.newInstance(activity).also { MainPresenter_MembersInjector.create(m).injectMembers(it) },
            WhiteListIntallPackagePresenter_Factory.newInstance(activity)
                .also { WhiteListIntallPackagePresenter_MembersInjector.create(m).injectMembers(it) },
            WhiteListSpeedAddPresenter_Factory.newInstance(activity)
                .also { WhiteListSpeedAddPresenter_MembersInjector.create(m).injectMembers(it) })
        modelOnly.forEach { assertSame(model, it.mModel) }

        val videoModel = CleanVideoModel()
        val video = WXCleanVideoPresenter_Factory.newInstance()
        WXCleanVideoPresenter_MembersInjector.create { videoModel }.injectMembers(video)
        assertSame(videoModel, video.mModel)

        val scanModel = NewScanModel()
        val clean = CleanPresenter().also { CleanPresenter_MembersInjector.create({ scanModel }, h).injectMembers(it) }
        val main = NewPlusCleanMainPresenter()
            .also { NewPlusCleanMainPresenter_MembersInjector.create({ scanModel }, h).injectMembers(it) }
        assertEquals(listOf(scanModel, scanModel), listOf(clean.mModel, main.mModel))
        assertEquals(listOf(helper, helper), listOf(clean.mSPHelper, main.mPreferencesHelper))
    }

    @Test
    fun mvpFragmentBindsANewPresenterEachTimeItIsShownAndReleasesItWhenGone() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ProbeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val first = fragment.presenter!!
        assertSame(fragment, first.view)
        val bound = Observable.never<Int>().compose(fragment.bindLifecycle()).test()

        host.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertNull(first.view)
        bound.assertComplete()

        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertNotSame(first, fragment.presenter)
        assertSame(fragment, fragment.presenter!!.view)
    }

    @Test
    fun repositoryDefersObservableCallsUntilSubscribedAndForwardsTheOthers() {
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(chain.request().url.encodedPath.toResponseBody()).build()
            }.build()).build()
        var created = 0
        val api = RepositoryManager(object : IRetrofitProxy {
            override fun <T> create(service: Class<T>): T = retrofit.create(service).also { created++ }
        }).obtainRetrofitService(ProbeApi::class.java)

        api.stream()
        assertEquals(0, created)
        assertEquals("/hello", api.hello().execute().body()!!.string())
        assertEquals(1, created)
    }
}
