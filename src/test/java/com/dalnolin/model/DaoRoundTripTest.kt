/*
 * Opens a fresh greenDAO session on the Robolectric application and round-trips one row through
 * every DAO the session lists. For each DAO it builds an entity by reflection and fills each
 * non-key property with a value chosen by its setter's parameter type. It then inserts the entity,
 * clears the session cache, loads the row back by key and compares each written value with its
 * getter's result. valueFor chooses the values, and setter and getter find the bean accessors by
 * property name.
 */
package com.dalnolin.model

import android.app.Application
import com.dalnolin.model.entities.DaoMaster
import com.dalnolin.model.entities.DaoSession
import org.greenrobot.greendao.AbstractDao
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

// The manifest's DalnolinApp is not in the build yet: a plain Application hosts these tests.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DaoRoundTripTest {

    private fun newSession(): DaoSession {
        // A null database name asks the Android SQLite helper for an in-memory database, so each
        // session starts empty. Taking writableDb creates the schema before DaoMaster wraps it.
        val helper = DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), null)
        return DaoMaster(helper.writableDb).newSession()
    }

    /**
     * The value depends on the index i, so two columns of one type in one entity get different
     * values: at i = 2 a String gets "v2", an Int 102 and a Float 2.5f. Boxed and primitive
     * classes are matched alike because setters may take either. Enums cycle through their
     * constants by i modulo their count. Any type not listed fails the test and names the type.
     */
    private fun valueFor(type: Class<*>, i: Int): Any? = when {
        type == String::class.java -> "v$i"
        type == java.lang.Long::class.java || type == java.lang.Long.TYPE -> 1000L + i
        type == java.lang.Integer::class.java || type == Integer.TYPE -> 100 + i
        type == java.lang.Boolean::class.java || type == java.lang.Boolean.TYPE -> true
        type == java.lang.Float::class.java || type == java.lang.Float.TYPE -> i + 0.5f
        type == java.lang.Double::class.java || type == java.lang.Double.TYPE -> i + 0.25
        // Values are one second apart per index from a fixed millisecond instant: i = 2 gives
        // DateTime(1_600_000_002_000).
        type == DateTime::class.java -> DateTime(1_600_000_000_000L + i * 1000L)
        type == java.util.HashMap::class.java -> hashMapOf("wins" to i.toDouble())
        type.isEnum -> type.enumConstants.let { it[i % it.size] }
        else -> throw AssertionError("no test value for $type")
    }

    /**
     * Finds the public one-argument method named "set" plus the property name with its first
     * letter capitalised, so "name" gives setName. first throws NoSuchElementException when there
     * is no such method.
     */
    private fun setter(cls: Class<*>, name: String): Method =
        cls.methods.first { it.name == "set" + name.replaceFirstChar { c -> c.uppercase() } && it.parameterTypes.size == 1 }

    /**
     * Prefers the getX form and falls back to the isX form used by booleans. Both forms must take
     * no arguments.
     */
    private fun getter(cls: Class<*>, name: String): Method {
        val cap = name.replaceFirstChar { c -> c.uppercase() }
        return cls.methods.firstOrNull { it.name == "get$cap" && it.parameterTypes.isEmpty() }
            ?: cls.methods.first { it.name == "is$cap" && it.parameterTypes.isEmpty() }
    }

    @Test
    fun schemaFromDaoMasterHoldsEveryEntityAndEachRowComesBackAsWritten() {
        val session = newSession()
        val daos = session.allDaos
        // The number of DAOs is pinned, so adding or removing an entity fails here until the count
        // is changed to match.
        assertEquals(106, daos.size)
        for (dao in daos) {
            @Suppress("UNCHECKED_CAST")
            val typed = dao as AbstractDao<Any, Any>
            // Reads the entity class from the first type argument of the DAO's generic superclass,
            // AbstractDao<Entity, Key>. This holds only when the DAO extends it directly with
            // concrete arguments.
            val cls = (dao.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
            val entity = cls.getConstructor().newInstance()
            val written = HashMap<String, Any?>()
            // Key properties stay unset so that insert assigns them. The index i counts only
            // non-key properties.
            dao.properties.filter { !it.primaryKey }.forEachIndexed { i, property ->
                val set = setter(cls, property.name)
                val value = valueFor(set.parameterTypes[0], i)
                set.invoke(entity, value)
                written[property.name] = value
            }
            val key = typed.insert(entity)
            // Clearing the identity scope makes load read the row from the database. Without it,
            // load would return the cached object just inserted, and the comparison could not
            // fail.
            session.clear()
            val loaded = typed.load(key)
            assertNotNull("${cls.simpleName} row $key", loaded)
            for ((name, value) in written) {
                assertEquals("${cls.simpleName}.$name", value, getter(cls, name).invoke(loaded))
            }
        }
    }
}
