/*
 * Holds one lazily created map from string keys to CommonResultHelper instances, reached through
 * getInstance. getHelper returns null for an unknown key, and RegistryCleanupObserver calls
 * removeHelper when its lifecycle owner is destroyed.
 */
package com.ixdevo.android.router.result

class ResultHelperRegistry private constructor() {

    private val helpers by lazy {
        HashMap<String, CommonResultHelper>()
    }

    companion object {
        private var instance: ResultHelperRegistry? = null

        fun getInstance(): ResultHelperRegistry {
            if(instance == null) {
                synchronized(ResultHelperRegistry::class) {
                    if(instance == null) {
                        instance = ResultHelperRegistry()
                    }
                }
            }

            return instance!!
        }
    }

    fun getHelper(key: String) : CommonResultHelper? {
        return helpers[key]
    }

    /**
     * Removing a key that is not present leaves the map unchanged.
     */
    fun removeHelper(key: String) {
        if(helpers.containsKey(key)) {
            helpers.remove(key)
        }
    }
}
