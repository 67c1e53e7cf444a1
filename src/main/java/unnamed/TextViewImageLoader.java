/*
 * Loads the images in a TextView's HTML content. load() returns an ImageHolder at once and, unless
 * the bitmap is already in memory, fills it later from a task on a shared cached thread pool or
 * from Cache. Tasks are tracked in pendingTasks and, keyed weakly by their BitmapRequest, in
 * taskByTarget. onResult drops a finished request's entries, and cancelAll cancels and recycles
 * the rest. A TextView's tag under defaultTagId names the task set it belongs to. All of this
 * bookkeeping locks on TextViewImageLoader.class, so every instance shares one lock.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class TextViewImageLoader implements ImageLoader, ResultConsumer {

    // 标识TextView中的所有待完成的Task
    public final static int defaultTagId = ViewTagIds.zhou_default_image_tag_id;
    // 线程池
    private static class ExecutorHolder {
        /**
         * Created when this holder class is first initialised by executor(). The cached pool
         * starts threads as tasks arrive and reuses idle ones.
         */
        public final static ExecutorService executor = Executors.newCachedThreadPool();

        public static ExecutorService getExecutor() {
            return executor;
        }
    }
    // 获取线程池
    public static ExecutorService executor() {
        return ExecutorHolder.getExecutor();
    }


    public ResultConsumer listener;
    /**
     * Raised by one for every BitmapRequest passed to onResult, whatever the outcome, and not
     * reset anywhere in this class.
     */
    public int failureCount = 0;
    // 待执行的任务列表
    public final HashSet<LoadTask> pendingTasks = new HashSet<>();
    // 每个加载目标持有的任务
    public final WeakHashMap<HybridInterface, LoadTask> taskByTarget = new WeakHashMap<>();

    /**
     * 取消TextView中的所有待完成的Task
     *
     * @param textView
     */
    public final void cancelPendingLoad(TextView textView) {
        // If the view's tag already holds this loader's pendingTasks, nothing is cancelled. A set
        // belonging to another loader has each task cancelled through a copy, and is then emptied.
        // Either way, the tag ends up pointing at pendingTasks.
        synchronized (TextViewImageLoader.class) {
            // 获取TextView中的Task集合
            HashSet<LoadTask> existsTasks = (HashSet<LoadTask>) textView.getTag(defaultTagId);
            if (existsTasks != null) {
                if (existsTasks == pendingTasks) {
                    return;
                }

                HashSet<LoadTask> temp = new HashSet<>(existsTasks);
                for (LoadTask task : temp) {
                    task.cancel();
                }
                temp.clear();
                existsTasks.clear();
            }
            textView.setTag(defaultTagId, pendingTasks);
        }
    }

    public TextViewImageLoader() {
    }

    /**
     * 加载图片
     *
     * @param source      html文本之中的图片标签
     * @param textView    要显示图片的TextView
     */
    @Override
    public Drawable load(ImageScaleType source, ImageRequest request, TextView textView) {
        // 取消任务
        cancelPendingLoad(textView);
        // 缓存对象
        ImageCache rc = ImageCache.getInstance();
        // One key serves the size snapshot, the memory bitmap and the disk entry.
        String key = source.getKey();
        ShapeSnapshot snapshot = rc.getObject(key);
        // 从内存中获取
        Bitmap bitmap = rc.getBitmap(key);
        // 获取imageHolder
        ImageHolder holder;
        // A cached snapshot seeds the holder only when layoutMode is above none; otherwise the
        // holder starts from the source.
        if (request.layoutMode.getValue() > LayoutMode.none.getValue() && snapshot != null) {
            holder = new ImageHolder(snapshot);
        } else {
            holder = new ImageHolder(source);
        }
        // 判断磁盘缓存中是否存在图片
        boolean contains = rc.containsDiskEntry(key);

        StreamLoadTask diskLoadTask = null;
        BitmapRequest bitmapRequest = null;
        // 加载图片
        LoadTask task = null;
        try {
            // Memory and disk caches are only consulted when layoutMode is above layout. At lower
            // modes the image is fetched from its source.
            if (request.layoutMode.getValue() > LayoutMode.layout.getValue()) {
                // 优先从内存中加载图片
                if (bitmap != null) {
                    BitmapDrawable drawable = new BitmapDrawable(textView.getResources(), bitmap);
                    drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    holder.setDrawable(drawable);
                    holder.markLoaded();
                    // A memory hit returns a finished holder whose bounds match the bitmap size,
                    // and no task is added for it.
                    return holder;
                } else {
                    if (contains) { // 从硬盘中加载图片，启动个单独的线程
                        diskLoadTask = new StreamLoadTask(source, request, textView, holder, this, rc.openDiskStream(key));
                        Future future = executor().submit(diskLoadTask);
                        task = new FutureLoadTask(future);
                    }
                }
            }
            if (diskLoadTask != null) {
                bitmapRequest = diskLoadTask;
            } else {
                // Without a disk task, the source URL picks the loader in this order: network URL,
                // asset path, absolute file path. Anything else is treated as a resource and
                // submitted through Cache instead of the thread pool.
                if (UrlUtils.isNetworkUrl(source.getUrl())) {
                    NetworkLoadTask imageTask = new NetworkLoadTask(source, request, textView, holder, this);
                    bitmapRequest = imageTask;
                    Future submit = executor().submit(imageTask);
                    task = new FutureLoadTask(submit);
                } else if (AssetPathUtils.isAssetPath(source.getUrl())) {
                    AssetLoadTask imageTask = new AssetLoadTask(source, request, textView, holder, this);
                    bitmapRequest = imageTask;
                    Future submit = executor().submit(imageTask);
                    task = new FutureLoadTask(submit);
                } else if (AssetPathUtils.isAbsolutePath(source.getUrl())) {
                    FileLoadTask imageTask = new FileLoadTask(source, request, textView, holder, this);
                    bitmapRequest = imageTask;
                    Future submit = executor().submit(imageTask);
                    task = new FutureLoadTask(submit);
                } else {
                    ResourceLoadTask imageTask = new ResourceLoadTask(source, request, textView, holder, this);
                    bitmapRequest = imageTask;
                    task = Cache.getInstance().submit(source, request.valueProvider, imageTask);
                }
            }
        } catch (Exception e) {
            // The holder is still returned after a failure. A task submitted before the exception
            // is still tracked below.
            onLoadFailed(source, request, textView, holder, e);
        }
        // The first call already tagged the view with pendingTasks, so this only cancels tasks if
        // another loader claimed the view in the meantime.
        cancelPendingLoad(textView);
        if (task != null) {
            addTask(task, bitmapRequest);
        }
        return holder;
    }

    public final void onLoadFailed( ImageScaleType source,  ImageRequest request,  TextView textView,  ImageHolder holder,  Exception error){
        new LoadFailureTask(this , source , request , textView , holder , this , null).onFailure(error);
    }

    /**
     * 增加任务
     */
    public final void addTask(LoadTask task, BitmapRequest target) {
        // The task goes into the shared pending set and is also keyed by its BitmapRequest, so
        // onResult can find and remove it when that request reports back.
        synchronized (TextViewImageLoader.class) {
            this.pendingTasks.add(task);
            this.taskByTarget.put(target, task);
        }
    }

    @Override
    public void setListener(ResultConsumer listener) {
        this.listener = listener;
    }

    /**
     * 取消所有任务
     */
    @Override
    public void cancelAll() {
        // Cancels every pending task, then recycles each BitmapRequest still present as a key.
        // Keys already collected by the WeakHashMap are not visited.
        synchronized (TextViewImageLoader.class) {
            for (LoadTask task : this.pendingTasks) {
                task.cancel();
            }
            this.pendingTasks.clear();
            for (Map.Entry<HybridInterface, LoadTask> entry : taskByTarget.entrySet()) {
                entry.getKey().recycle();
            }
            this.taskByTarget.clear();
        }
    }

    /**
     * 图片加载得到回调
     *
     * @param result
     */
    @Override
    public void onResult(Object result) {
        // Results that are not a BitmapRequest are ignored. A request with no tracked task, such
        // as one cleared by cancelAll, still raises failureCount and notifies the listener; the
        // third such result passes 3.
        if (result instanceof BitmapRequest) {
            BitmapRequest target = (BitmapRequest) result;
            synchronized (TextViewImageLoader.class) {
                LoadTask task = taskByTarget.get(target);
                if (task != null) {
                    pendingTasks.remove(task);
                }
                taskByTarget.remove(target);
                failureCount++;
                if (listener != null) {
                    listener.onResult(failureCount);
                }
            }
        }
    }
}
