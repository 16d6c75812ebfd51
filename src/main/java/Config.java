public final class Config {
    /**
     * Plain holder; nothing here relates count to limit.
     */
    public String label;
    public int count; // 计数
    public int limit;
}
