/*
 * Delivers a result to one of three kinds of target chosen by mode: mode 0 forwards it to a
 * Consumer target, mode 1 passes it to c_2.m with e(-3) used when the result is null, and any
 * other mode treats target as a String key into f_2.d.
 */
package app.task

import androidx.core.util.Consumer
import app.media.c_2
import y0.e
import y0.f_2
import java.util.ArrayList

public class CallbackDispatcher (var target: Any?, val mode:Int) :Consumer<Any?> {
    /**
     * With no target and mode 0, accept throws NullPointerException.
     */
    constructor():this(null,0)
    override fun accept(t: Any?) {
        if (mode==0){
             ((target as Consumer<Any?>?)
                 ?: throw NullPointerException("Listener is not set.")).accept(t)
        }else if (mode==1){
                val typefaceResult =
                    t as e?

                    (target as c_2).m(
                        typefaceResult
                            ?: e(-3))
        }else  {
            val typefaceResult =
                t as e?

            val lock = f_2.c
            // The key's list is removed under f_2.c, and the listeners run after the lock is
            // released; a missing list means nothing is delivered.
            val listeners = synchronized(lock) {
                val pending = f_2.d
                val list =
                    pending.get(target as String) as ArrayList<*>?
                if (list == null) return
                pending.remove(target as String)
                list
            }
            var index = 0
            while (true) {
                if (index >= listeners.size) break
                (listeners[index] as Consumer<Any?>).accept(typefaceResult)
                index++
            }
        }
    }


}
