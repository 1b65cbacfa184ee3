/*
 * Logs in against the local backend through Repository.login. It then checks what Config reports
 * once the reply's user data is stored as JSON under key_user through MMKVUtil.
 */
package com.ixvafen.base.network

import com.ixvafen.base.extension.toJson
import com.ixvafen.base.utils.Config
import com.ixvafen.base.utils.MMKVUtil
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** Logging in as LoginViewModel does: Repository.login, the user kept through MMKVUtil, read back by Config. */
@RunWith(backend.AppTestRunner::class)
class LoginTest {
    @Before
    fun setUp() {
        // MMKV must be initialized with the application before MMKVUtil or Config touch its
        // storage.
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun rightPasswordStoresTheUserThatConfigReads() {
        val response = runBlocking { Repository.login("lisi", "Train@123") }
        assertEquals(0, response.code)
        MMKVUtil.encode("key_user", response.data.toJson())

        assertTrue(Config.token.isNotEmpty())
        assertEquals(response.data.token, Config.token)
        // 2 and "1" are the user id and tenant that the backend returns for this user.
        assertEquals(2, Config.extUserId)
        assertEquals("1", Config.tenantId)
    }

    @Test
    fun wrongPasswordIsRefusedAndStoresNothing() {
        val response = runBlocking { Repository.login("lisi", "wrong-password") }
        assertEquals(500, response.code)
        assertEquals("用户名或密码错误", response.message)
        assertTrue(response.data.tenant.isEmpty())
        // With no user stored, Config gives an empty token and -1 as the user id.
        assertEquals("", Config.token)
        assertEquals(-1, Config.extUserId)
    }
}
