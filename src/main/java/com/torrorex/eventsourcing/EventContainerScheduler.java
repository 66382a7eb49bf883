/*
 * Process-wide scheduler that, when asked, waits on a background thread and then logs its
 * init-and-start message.
 */
package com.torrorex.eventsourcing;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 事件容器调度器（单例）
 */
public class EventContainerScheduler {
    private final static Logger log = LoggerFactory.getLogger(EventContainerScheduler.class);
    private final static EventContainerScheduler INSTANCE = new EventContainerScheduler();

    /**
     * 获取唯一实例
     */
    public static EventContainerScheduler getInstance() {
        return INSTANCE;
    }

    /**
     * 在独立线程中延迟指定秒数后初始化并启动
     *
     * @param seconds 延迟秒数
     */
    public void delayStart(int seconds) {
        // Each call starts a separate named thread, so the caller is never blocked and every call
        // logs once.
        new Thread(() -> {
            try {
                // The long multiplier keeps large second counts from overflowing int milliseconds.
                Thread.sleep(seconds * 1000L);
            } catch (InterruptedException e) {
                // An interrupt during the wait ends the thread without logging.
                return;
            }
            log.info("EventContainerScheduler init & start");
        }, "EventContainerScheduler").start();
    }
}
