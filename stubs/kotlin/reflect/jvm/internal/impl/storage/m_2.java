// Stand-in for kotlin-reflect's SimpleLock: the lock of its storage manager.
package kotlin.reflect.jvm.internal.impl.storage;

public interface m_2 {
    void lock();

    void unlock();
}
