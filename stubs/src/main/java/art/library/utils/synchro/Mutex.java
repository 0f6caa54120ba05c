// Stand-in for the library's Mutex (art.library is not here): a read/write lock on the JDK's.
package art.library.utils.synchro;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public class Mutex
{
	private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

	public void lockWrite()
	{
		lock.writeLock().lock();
	}

	public void releaseWrite()
	{
		lock.writeLock().unlock();
	}
}
