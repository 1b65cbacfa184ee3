/*
 * Checks that a SimulationTestResult parsed with the app's Moshi instance is equal to itself after
 * being put in an Intent, written to a Parcel and read back.
 */
package com.ixvafen.safetrain.bean

import android.content.Intent
import android.os.Parcel
import com.ixvafen.base.network.NetWorkConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A parsed result travels to the end screen as the "result" extra, through a Parcel. */
@RunWith(RobolectricTestRunner::class)
class ParcelledResultTest {
    @Test
    fun resultSurvivesTheIntent() {
        val result = NetWorkConfig.moshi.adapter(SimulationTestResult::class.java)
            .fromJson("""{"examErrorTotal":2,"examRightTotal":8}""")!!
        val parcel = Parcel.obtain()
        Intent().putExtra("result", result).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val received = Intent.CREATOR.createFromParcel(parcel)
        // The class loader is set so that unparcelling the extra can find SimulationTestResult.
        received.setExtrasClassLoader(SimulationTestResult::class.java.classLoader)
        assertEquals(8, result.examRightTotal)
        assertEquals(result, received.getParcelableExtra<SimulationTestResult>("result"))
    }
}
