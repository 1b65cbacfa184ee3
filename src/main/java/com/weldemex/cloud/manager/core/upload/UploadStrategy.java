package com.weldemex.cloud.manager.core.upload;

/**
 * Runs the upload of the strategy that is set (QiniuStrategy).
 */
public class UploadStrategy {
    public Listener strategy;

    public interface Listener {
        void upload();
    }

    public void setStrategy(Listener strategy) {
        this.strategy = strategy;
    }

    public void execute() {
        strategy.upload();
    }
}
