/*
 * Wraps each observer so that it runs only while the pending flag is set. setValue raises the
 * flag, and the first delivery lowers it with compareAndSet. A value delivered again later, for
 * example to the observer of a recreated view, finds the flag down and is dropped.
 */
package mx.sydavio.dgire.android.credencialsi.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData que entrega cada valor una sola vez, de modo que un observador nuevo no recibe de
 * nuevo un evento ya atendido.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
