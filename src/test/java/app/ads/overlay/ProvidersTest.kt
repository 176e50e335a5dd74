package app.ads.overlay

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.launcher.ARouter
import nu.vellania.catalyst.base.router.RouterManger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ARouter's providers: JSON through JsonService, and the caches that find providers by path. */
@RunWith(RobolectricTestRunner::class)
class ProvidersTest {

    data class Item(val name: String, val count: Int)

    @Test
    fun aRouterSerialisesThroughJsonService() {
        val json = ARouter.getInstance().navigation(SerializationService::class.java)
        assertTrue(json is JsonService)
        val text = json.object2Json(Item("a", 2))
        assertEquals(Item("a", 2), json.json2Object(text, Item::class.java))
        assertEquals(Item("a", 2), json.parseObject<Item>(text, Item::class.java))
    }

    @Test
    fun providersAreFoundByPathOnceAndTheUserAndModuleServicesHaveNoRoute() {
        val found = ProviderCache.getProvider<JsonService>("/video/json")
        assertTrue(found is JsonService)
        assertSame(found, ProviderCache.getProvider<JsonService>("/video/json"))
        // Their paths are hidden strings: no route
        assertNull(ProviderCache.userService)
        assertNull(RouterManger.coreService)
        assertNull(RouterManger.evolutionUtilsService)
    }
}
