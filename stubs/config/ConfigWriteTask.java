package config;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): writes one value into a configuration store */
public class ConfigWriteTask implements Runnable {
    public final ConfigStore store;
    public final String namespace, key;
    public final Object value;
    public final boolean overwrite;

    public ConfigWriteTask(ConfigStore store, String namespace, String key, Object value, boolean overwrite) {
        this.store = store;
        this.namespace = namespace;
        this.key = key;
        this.value = value;
        this.overwrite = overwrite;
    }

    @Override
    public void run() {
        String name = namespace + "/" + key;
        synchronized (store.values) {
            if (overwrite || !store.values.containsKey(name)) {
                store.values.put(name, value);
            }
        }
    }
}
