/*
 * Builds the asset-pack delivery object graph by hand. The constructor creates one provider per
 * dependency, each taking providers built earlier, and wraps most of them in CachedProvider unless
 * they already are one. The pack store and the download task are needed by other providers before
 * their own inputs exist. Both therefore start as empty DelegatingProvider instances and are bound
 * near the end of the constructor. Once built, the component serves two entry points: filling the
 * fields of an AssetPackExtractionService, and returning the AssetPackManager. The constructor's
 * order is the dependency order, so moving a step earlier can pass a field that is still null.
 */
package g0.i.a.d.a.requests;

import android.content.Context;

import com.google.android.play.core.assetpacks.AssetPackExtractionService;
import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.internal.cn;

import java.util.Objects;
import java.util.concurrent.Executor;

import vendor.play.core.asset.delivery.crypto.Crypto;
import vendor.play.core.asset.delivery.crypto.CryptoProviders;
import vendor.play.core.asset.delivery.inject.CachedProvider;
import vendor.play.core.asset.delivery.inject.DelegatingProvider;
import vendor.play.core.asset.delivery.notification.NotificationHelper;
import vendor.play.core.asset.delivery.notification.NotificationHelperProvider;

public final class AssetPackComponent implements com.google.android.play.core.assetpacks.a_2 {
    /**
     * Passed to ContextHolder, and read directly by a(AssetPackExtractionService) for its context.
     */
    public final AppModule appModule;
    public cn<Context> contextProvider;
    public cn<PackSettings> settingsProvider;
    public cn<SessionStore> sessionStoreProvider;
    public cn<PackStateManager> stateManagerProvider;
    public cn<PackManager> managerProvider;
    /**
     * Supplies the String returned by AppModule.provideStorageDir, built through
     * StorageDirProvider.
     */
    public cn<String> packNameProvider;
    /**
     * Holds an empty DelegatingProvider until the end of the constructor, when it is bound to a
     * cached PackStoreProvider.
     */
    public cn<com.google.android.play.core.assetpacks.w> packStoreProvider;
    public cn<Executor> executorProvider;
    public cn<SliceExtractor> extractorProvider;
    /**
     * Also an empty DelegatingProvider at first, bound to a cached DownloadTaskProvider only after
     * stateProvider exists.
     */
    public cn<DownloadTask> downloadTaskProvider;
    public cn<PackState> packStateProvider;
    public cn<Verifier> verifierProvider;
    public cn<Cleaner> cleanerProvider;
    public cn<ExtractionTask> extractionTaskProvider;
    public cn<Crypto> cryptoProvider;
    public cn<SessionState> sliceProvider;
    public cn<Session> sessionProvider;
    public cn<PackListener> listenerProvider;
    public cn<PackCoordinator> stateProvider;
    public cn<PendingIntentHolder> pendingIntentProvider;
    public cn<Executor> ioExecutorProvider;
    public cn<CheckpointManager> checkpointProvider;
    public cn<NotificationHelper> notificationProvider;
    public cn<ExtractionServiceHelper> extractionServiceProvider;
    public cn<AssetPackManager> assetPackManagerProvider;

    public AssetPackComponent(AppModule appModule) {
        this.appModule = appModule;
        // The ContextHolder is kept unwrapped because StorageDirProvider casts its context
        // provider to ContextHolder, and a CachedProvider wrapper would fail that cast.
        ContextHolder contextHolder = (ContextHolder) (this.contextProvider = new ContextHolder(appModule));
        cn settings = new PackSettingsProvider(contextHolder);
        Object uninitialized = CachedProvider.UNINITIALIZED;
        // This is the pattern used throughout: wrap in CachedProvider only if the instance is not
        // one already, so nothing is wrapped twice.
        if (!(settings instanceof CachedProvider)) {
            settings = new CachedProvider(settings);
        }
        this.settingsProvider = settings;
        cn sessionStore = new SessionStoreProvider(this.contextProvider, settings);
        this.sessionStoreProvider = !(sessionStore instanceof CachedProvider) ? new CachedProvider(sessionStore) : sessionStore;
        // Taken from a static field rather than built here; the wrapping is done per component.
        cn stateManager = PackStateManagerProviders.provider;
        if (!(stateManager instanceof CachedProvider)) {
            stateManager = new CachedProvider(stateManager);
        }
        this.stateManagerProvider = stateManager;
        cn manager = new PackManagerProvider(this.contextProvider, stateManager);
        this.managerProvider = !(manager instanceof CachedProvider) ? new CachedProvider(manager) : manager;
        cn storageDir = new StorageDirProvider(this.contextProvider);
        this.packNameProvider = !(storageDir instanceof CachedProvider) ? new CachedProvider(storageDir) : storageDir;
        // Bound later, once the providers it depends on exist
        this.packStoreProvider = new DelegatingProvider<>();
        cn executor = ExecutorProviders.provider;
        if (!(executor instanceof CachedProvider)) {
            executor = new CachedProvider(executor);
        }
        this.executorProvider = executor;
        // Receives packStoreProvider while it is still unbound; this works because
        // SliceExtractorProvider's constructor only stores the provider object.
        cn extractor = new SliceExtractorProvider(this.sessionStoreProvider, this.packStoreProvider, this.stateManagerProvider, executor);
        this.extractorProvider = !(extractor instanceof CachedProvider) ? new CachedProvider(extractor) : extractor;
        DelegatingProvider downloadTask = (DelegatingProvider) (this.downloadTaskProvider = new DelegatingProvider<>());
        cn packState = new PackStateProvider(this.sessionStoreProvider, this.packStoreProvider, downloadTask, this.stateManagerProvider);
        this.packStateProvider = !(packState instanceof CachedProvider) ? new CachedProvider(packState) : packState;
        cn verifier = new VerifierProvider(this.sessionStoreProvider);
        this.verifierProvider = !(verifier instanceof CachedProvider) ? new CachedProvider(verifier) : verifier;
        cn cleaner = new CleanerProvider(this.sessionStoreProvider);
        this.cleanerProvider = !(cleaner instanceof CachedProvider) ? new CachedProvider(cleaner) : cleaner;
        cn extractionTask = new ExtractionTaskProvider(this.sessionStoreProvider, this.packStoreProvider, this.extractorProvider, this.executorProvider, this.stateManagerProvider);
        this.extractionTaskProvider = !(extractionTask instanceof CachedProvider) ? new CachedProvider(extractionTask) : extractionTask;
        cn crypto = CryptoProviders.provider;
        if (!(crypto instanceof CachedProvider)) {
            crypto = new CachedProvider(crypto);
        }
        this.cryptoProvider = crypto;
        cn sessionState = new SessionStateProvider(this.sessionStoreProvider, this.packStoreProvider, crypto);
        this.sliceProvider = !(sessionState instanceof CachedProvider) ? new CachedProvider(sessionState) : sessionState;
        cn session = new SessionProvider(this.packStoreProvider);
        if (!(session instanceof CachedProvider)) {
            session = new CachedProvider(session);
        }
        this.sessionProvider = session;
        PackListenerProvider listenerFactory = new PackListenerProvider(this.extractorProvider, this.sessionStoreProvider, session);
        cn listener;
        // The same wrap-once rule as above, written as an if/else.
        if ((Object) listenerFactory instanceof CachedProvider) {
            listener = listenerFactory;
        } else {
            listener = new CachedProvider(listenerFactory);
        }
        this.listenerProvider = listener;
        // The coordinator gathers eight providers built above, including listenerProvider, which
        // must therefore already be assigned.
        cn coordinator = new PackCoordinatorProvider(this.extractorProvider, this.packStoreProvider, this.packStateProvider, this.verifierProvider, this.cleanerProvider, this.extractionTaskProvider, this.sliceProvider, listener);
        this.stateProvider = !(coordinator instanceof CachedProvider) ? new CachedProvider(coordinator) : coordinator;
        cn pendingIntent = PendingIntentProviders.pendingIntentFactory;
        this.pendingIntentProvider = !(pendingIntent instanceof CachedProvider) ? new CachedProvider(pendingIntent) : pendingIntent;
        // This is a single-thread executor, separate from executorProvider; DownloadTaskProvider
        // receives both.
        cn ioExecutor = ExecutorServiceProviders.singleThreadExecutorProvider;
        this.ioExecutorProvider = !(ioExecutor instanceof CachedProvider) ? new CachedProvider(ioExecutor) : ioExecutor;
        cn downloadTaskFactory = new DownloadTaskProvider(this.contextProvider, this.extractorProvider, this.stateProvider, this.packStoreProvider, this.stateManagerProvider, this.pendingIntentProvider, this.cryptoProvider, this.executorProvider, this.ioExecutorProvider);
        if (!(downloadTaskFactory instanceof CachedProvider)) {
            downloadTaskFactory = new CachedProvider(downloadTaskFactory);
        }
        DelegatingProvider downloadTaskDelegate = (DelegatingProvider) this.downloadTaskProvider;
        // A delegate that is already set means a second binding, which is rejected with
        // IllegalStateException.
        if (downloadTaskDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        downloadTaskDelegate.delegate = downloadTaskFactory;
        // CheckpointManager needs downloadTaskProvider, and the pack store below needs
        // CheckpointManager, so the pack-store binding cannot happen any earlier than this.
        cn checkpoint = new CheckpointManagerProvider(this.packNameProvider, this.downloadTaskProvider, this.stateManagerProvider, this.contextProvider, this.settingsProvider, this.executorProvider);
        this.checkpointProvider = !(checkpoint instanceof CachedProvider) ? new CachedProvider(checkpoint) : checkpoint;
        cn packStoreFactory = new PackStoreProvider(this.contextProvider, this.managerProvider, this.checkpointProvider);
        if (!(packStoreFactory instanceof CachedProvider)) {
            packStoreFactory = new CachedProvider(packStoreFactory);
        }
        // Binds the pack-store delegate that many providers above received while it was still
        // empty; binding it twice throws.
        DelegatingProvider packStoreDelegate = (DelegatingProvider) this.packStoreProvider;
        if (packStoreDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        packStoreDelegate.delegate = packStoreFactory;
        cn notification = new NotificationHelperProvider(this.contextProvider);
        this.notificationProvider = !(notification instanceof CachedProvider) ? new CachedProvider(notification) : notification;
        cn extractionService = new ExtractionServiceHelperProvider(this.sessionStoreProvider, this.packStoreProvider, this.downloadTaskProvider, this.notificationProvider, this.extractorProvider, this.stateManagerProvider, this.pendingIntentProvider, this.executorProvider);
        if (!(extractionService instanceof CachedProvider)) {
            extractionService = new CachedProvider(extractionService);
        }
        this.extractionServiceProvider = extractionService;
        // The local extractionService is the same object just stored in extractionServiceProvider.
        cn assetPackManager = new AssetPackManagerProvider(extractionService, this.contextProvider);
        this.assetPackManagerProvider = !(assetPackManager instanceof CachedProvider) ? new CachedProvider(assetPackManager) : assetPackManager;
    }

    @Override
    public final void a(AssetPackExtractionService assetPackExtractionService) {
        // Fills the service's fields b, c and d with the app context, the ExtractionServiceHelper
        // and the SessionStore, in that order.
        AppModule appModule = this.appModule;
        Context context = appModule.context;
        // Reads the context from AppModule directly, not through contextProvider; if it is null,
        // this throws NullPointerException with the given message.
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        assetPackExtractionService.b = context;
        assetPackExtractionService.c = this.extractionServiceProvider.a();
        assetPackExtractionService.d = this.sessionStoreProvider.a();
    }

    @Override
    public final AssetPackManager a() {
        // Resolves through the CachedProvider wrapper built at the end of the constructor.
        return this.assetPackManagerProvider.a();
    }
}
