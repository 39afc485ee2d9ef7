/*
 * Builds one greenDAO session over a single Database that owns a data-access object for each of
 * the 26 entity types in this package, from CallToAction to WaypointSetting. The constructor runs
 * in three ordered passes. First it copies each shared DaoConfig from the supplied map and gives
 * the copy an identity scope of the requested type. Next it builds each DAO from its own copy and
 * this session. Last it registers every DAO under its entity class. clear() empties all 26
 * identity scopes together, and the getters hand out the DAOs built here.
 */
package weldadex.swiftninja.models;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One config per entity type, each cloned from the map passed to the constructor, so the
     * identity scope set up below belongs to this session only; clear() works through these
     * fields, not through the DAOs.
     */
    private final DaoConfig callToActionDaoConfig;
    private final DaoConfig dPJobDaoConfig;
    private final DaoConfig dPZoneDaoConfig;
    private final DaoConfig failureReasonDaoConfig;
    private final DaoConfig grabDaoConfig;
    private final DaoConfig jobDaoConfig;
    private final DaoConfig lineDaoConfig;
    private final DaoConfig lockedJobDaoConfig;
    private final DaoConfig messageDaoConfig;
    private final DaoConfig messageTemplateDaoConfig;
    private final DaoConfig metadataDaoConfig;
    private final DaoConfig orderBarcodeDaoConfig;
    private final DaoConfig parcelDaoConfig;
    private final DaoConfig photoDaoConfig;
    private final DaoConfig photoPodDaoConfig;
    private final DaoConfig podDaoConfig;
    private final DaoConfig podJobDaoConfig;
    private final DaoConfig podJobMetadataDaoConfig;
    private final DaoConfig podJobMetadataGrabDaoConfig;
    private final DaoConfig podJobMetadataLineDaoConfig;
    private final DaoConfig podJobParcelDaoConfig;
    private final DaoConfig rescheduleDaoConfig;
    private final DaoConfig routeDaoConfig;
    private final DaoConfig scanDaoConfig;
    private final DaoConfig waypointDaoConfig;
    private final DaoConfig waypointSettingDaoConfig;

    /**
     * Created once in the constructor and never replaced, so each getter returns the same DAO for
     * the whole life of the session.
     */
    private final CallToActionDao callToActionDao;
    private final DPJobDao dPJobDao;
    private final DPZoneDao dPZoneDao;
    private final FailureReasonDao failureReasonDao;
    private final GrabDao grabDao;
    private final JobDao jobDao;
    private final LineDao lineDao;
    private final LockedJobDao lockedJobDao;
    private final MessageDao messageDao;
    private final MessageTemplateDao messageTemplateDao;
    private final MetadataDao metadataDao;
    private final OrderBarcodeDao orderBarcodeDao;
    private final ParcelDao parcelDao;
    private final PhotoDao photoDao;
    private final PhotoPodDao photoPodDao;
    private final PodDao podDao;
    private final PodJobDao podJobDao;
    private final PodJobMetadataDao podJobMetadataDao;
    private final PodJobMetadataGrabDao podJobMetadataGrabDao;
    private final PodJobMetadataLineDao podJobMetadataLineDao;
    private final PodJobParcelDao podJobParcelDao;
    private final RescheduleDao rescheduleDao;
    private final RouteDao routeDao;
    private final ScanDao scanDao;
    private final WaypointDao waypointDao;
    private final WaypointSettingDao waypointSettingDao;

    /**
     * daoConfigMap must hold an entry for all 26 DAO classes; a missing key makes get return null
     * and the clone call throws NullPointerException before the session exists. The type argument
     * applies one identity-scope kind to every DAO alike.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session keeps db, which the DAOs use through their session for queries and
        // transactions.
        super(db);

        // initIdentityScope is called on the clone rather than on the shared map entry, so
        // sessions built from the same map can each have their own scope type and cache; the same
        // clone-then-scope pair repeats for every entity below.
        callToActionDaoConfig = daoConfigMap.get(CallToActionDao.class).clone();
        callToActionDaoConfig.initIdentityScope(type);

        dPJobDaoConfig = daoConfigMap.get(DPJobDao.class).clone();
        dPJobDaoConfig.initIdentityScope(type);

        dPZoneDaoConfig = daoConfigMap.get(DPZoneDao.class).clone();
        dPZoneDaoConfig.initIdentityScope(type);

        failureReasonDaoConfig = daoConfigMap.get(FailureReasonDao.class).clone();
        failureReasonDaoConfig.initIdentityScope(type);

        grabDaoConfig = daoConfigMap.get(GrabDao.class).clone();
        grabDaoConfig.initIdentityScope(type);

        // Every config in this run follows the same two-step pattern; a new entity needs a field,
        // this pair, a DAO line and a registerDao line, or its DAO is never built or never found
        // by entity class.
        jobDaoConfig = daoConfigMap.get(JobDao.class).clone();
        jobDaoConfig.initIdentityScope(type);

        lineDaoConfig = daoConfigMap.get(LineDao.class).clone();
        lineDaoConfig.initIdentityScope(type);

        lockedJobDaoConfig = daoConfigMap.get(LockedJobDao.class).clone();
        lockedJobDaoConfig.initIdentityScope(type);

        messageDaoConfig = daoConfigMap.get(MessageDao.class).clone();
        messageDaoConfig.initIdentityScope(type);

        messageTemplateDaoConfig = daoConfigMap.get(MessageTemplateDao.class).clone();
        messageTemplateDaoConfig.initIdentityScope(type);

        metadataDaoConfig = daoConfigMap.get(MetadataDao.class).clone();
        metadataDaoConfig.initIdentityScope(type);

        orderBarcodeDaoConfig = daoConfigMap.get(OrderBarcodeDao.class).clone();
        orderBarcodeDaoConfig.initIdentityScope(type);

        parcelDaoConfig = daoConfigMap.get(ParcelDao.class).clone();
        parcelDaoConfig.initIdentityScope(type);

        photoDaoConfig = daoConfigMap.get(PhotoDao.class).clone();
        photoDaoConfig.initIdentityScope(type);

        photoPodDaoConfig = daoConfigMap.get(PhotoPodDao.class).clone();
        photoPodDaoConfig.initIdentityScope(type);

        podDaoConfig = daoConfigMap.get(PodDao.class).clone();
        podDaoConfig.initIdentityScope(type);

        podJobDaoConfig = daoConfigMap.get(PodJobDao.class).clone();
        podJobDaoConfig.initIdentityScope(type);

        podJobMetadataDaoConfig = daoConfigMap.get(PodJobMetadataDao.class).clone();
        podJobMetadataDaoConfig.initIdentityScope(type);

        podJobMetadataGrabDaoConfig = daoConfigMap.get(PodJobMetadataGrabDao.class).clone();
        podJobMetadataGrabDaoConfig.initIdentityScope(type);

        podJobMetadataLineDaoConfig = daoConfigMap.get(PodJobMetadataLineDao.class).clone();
        podJobMetadataLineDaoConfig.initIdentityScope(type);

        podJobParcelDaoConfig = daoConfigMap.get(PodJobParcelDao.class).clone();
        podJobParcelDaoConfig.initIdentityScope(type);

        rescheduleDaoConfig = daoConfigMap.get(RescheduleDao.class).clone();
        rescheduleDaoConfig.initIdentityScope(type);

        routeDaoConfig = daoConfigMap.get(RouteDao.class).clone();
        routeDaoConfig.initIdentityScope(type);

        scanDaoConfig = daoConfigMap.get(ScanDao.class).clone();
        scanDaoConfig.initIdentityScope(type);

        waypointDaoConfig = daoConfigMap.get(WaypointDao.class).clone();
        waypointDaoConfig.initIdentityScope(type);

        waypointSettingDaoConfig = daoConfigMap.get(WaypointSettingDao.class).clone();
        waypointSettingDaoConfig.initIdentityScope(type);

        // DAOs are built only after all configs are cloned and scoped, since each constructor
        // takes its finished config; passing this lets a DAO reach the session.
        callToActionDao = new CallToActionDao(callToActionDaoConfig, this);
        dPJobDao = new DPJobDao(dPJobDaoConfig, this);
        dPZoneDao = new DPZoneDao(dPZoneDaoConfig, this);
        failureReasonDao = new FailureReasonDao(failureReasonDaoConfig, this);
        grabDao = new GrabDao(grabDaoConfig, this);
        jobDao = new JobDao(jobDaoConfig, this);
        lineDao = new LineDao(lineDaoConfig, this);
        lockedJobDao = new LockedJobDao(lockedJobDaoConfig, this);
        messageDao = new MessageDao(messageDaoConfig, this);
        messageTemplateDao = new MessageTemplateDao(messageTemplateDaoConfig, this);
        metadataDao = new MetadataDao(metadataDaoConfig, this);
        orderBarcodeDao = new OrderBarcodeDao(orderBarcodeDaoConfig, this);
        // This Parcel is the entity class in this package; entity classes here that use Android
        // parcels must spell out android.os.Parcel to avoid the clash.
        parcelDao = new ParcelDao(parcelDaoConfig, this);
        photoDao = new PhotoDao(photoDaoConfig, this);
        photoPodDao = new PhotoPodDao(photoPodDaoConfig, this);
        podDao = new PodDao(podDaoConfig, this);
        podJobDao = new PodJobDao(podJobDaoConfig, this);
        podJobMetadataDao = new PodJobMetadataDao(podJobMetadataDaoConfig, this);
        podJobMetadataGrabDao = new PodJobMetadataGrabDao(podJobMetadataGrabDaoConfig, this);
        podJobMetadataLineDao = new PodJobMetadataLineDao(podJobMetadataLineDaoConfig, this);
        podJobParcelDao = new PodJobParcelDao(podJobParcelDaoConfig, this);
        rescheduleDao = new RescheduleDao(rescheduleDaoConfig, this);
        routeDao = new RouteDao(routeDaoConfig, this);
        scanDao = new ScanDao(scanDaoConfig, this);
        waypointDao = new WaypointDao(waypointDaoConfig, this);
        waypointSettingDao = new WaypointSettingDao(waypointSettingDaoConfig, this);

        // registerDao maps each entity class to its DAO, which is how the base session's generic
        // calls that take an entity object find the right DAO; an unregistered class cannot be
        // handled that way.
        registerDao(CallToAction.class, callToActionDao);
        registerDao(DPJob.class, dPJobDao);
        registerDao(DPZone.class, dPZoneDao);
        registerDao(FailureReason.class, failureReasonDao);
        registerDao(Grab.class, grabDao);
        registerDao(Job.class, jobDao);
        registerDao(Line.class, lineDao);
        registerDao(LockedJob.class, lockedJobDao);
        registerDao(Message.class, messageDao);
        registerDao(MessageTemplate.class, messageTemplateDao);
        registerDao(Metadata.class, metadataDao);
        registerDao(OrderBarcode.class, orderBarcodeDao);
        registerDao(Parcel.class, parcelDao);
        registerDao(Photo.class, photoDao);
        registerDao(PhotoPod.class, photoPodDao);
        registerDao(Pod.class, podDao);
        registerDao(PodJob.class, podJobDao);
        registerDao(PodJobMetadata.class, podJobMetadataDao);
        registerDao(PodJobMetadataGrab.class, podJobMetadataGrabDao);
        registerDao(PodJobMetadataLine.class, podJobMetadataLineDao);
        registerDao(PodJobParcel.class, podJobParcelDao);
        registerDao(Reschedule.class, rescheduleDao);
        registerDao(Route.class, routeDao);
        registerDao(Scan.class, scanDao);
        registerDao(Waypoint.class, waypointDao);
        registerDao(WaypointSetting.class, waypointSettingDao);
    }
    
    /**
     * Drops every cached entity in all 26 identity scopes, so later loads read fresh rows from the
     * database instead of returning objects already held in memory; it does not touch the stored
     * data.
     */
    public void clear() {
        callToActionDaoConfig.clearIdentityScope();
        dPJobDaoConfig.clearIdentityScope();
        dPZoneDaoConfig.clearIdentityScope();
        failureReasonDaoConfig.clearIdentityScope();
        grabDaoConfig.clearIdentityScope();
        jobDaoConfig.clearIdentityScope();
        lineDaoConfig.clearIdentityScope();
        lockedJobDaoConfig.clearIdentityScope();
        messageDaoConfig.clearIdentityScope();
        messageTemplateDaoConfig.clearIdentityScope();
        metadataDaoConfig.clearIdentityScope();
        orderBarcodeDaoConfig.clearIdentityScope();
        // Scopes are cleared one by one with no lock or transaction around the whole run, so a
        // caller on another thread may see some caches empty and others not yet cleared.
        parcelDaoConfig.clearIdentityScope();
        photoDaoConfig.clearIdentityScope();
        photoPodDaoConfig.clearIdentityScope();
        podDaoConfig.clearIdentityScope();
        podJobDaoConfig.clearIdentityScope();
        podJobMetadataDaoConfig.clearIdentityScope();
        podJobMetadataGrabDaoConfig.clearIdentityScope();
        podJobMetadataLineDaoConfig.clearIdentityScope();
        podJobParcelDaoConfig.clearIdentityScope();
        rescheduleDaoConfig.clearIdentityScope();
        routeDaoConfig.clearIdentityScope();
        scanDaoConfig.clearIdentityScope();
        waypointDaoConfig.clearIdentityScope();
        waypointSettingDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the DAO built in the constructor, bound to this session's config and
     * identity scope; a DAO from one session does not share cached entities with another session.
     */
    public CallToActionDao getCallToActionDao() {
        return callToActionDao;
    }

    public DPJobDao getDPJobDao() {
        return dPJobDao;
    }

    public DPZoneDao getDPZoneDao() {
        return dPZoneDao;
    }

    public FailureReasonDao getFailureReasonDao() {
        return failureReasonDao;
    }

    public GrabDao getGrabDao() {
        return grabDao;
    }

    public JobDao getJobDao() {
        return jobDao;
    }

    public LineDao getLineDao() {
        return lineDao;
    }

    public LockedJobDao getLockedJobDao() {
        return lockedJobDao;
    }

    public MessageDao getMessageDao() {
        return messageDao;
    }

    public MessageTemplateDao getMessageTemplateDao() {
        return messageTemplateDao;
    }

    public MetadataDao getMetadataDao() {
        return metadataDao;
    }

    public OrderBarcodeDao getOrderBarcodeDao() {
        return orderBarcodeDao;
    }

    /**
     * Returns the DAO for the package's own Parcel entity class, not for Android's parcel type.
     */
    public ParcelDao getParcelDao() {
        return parcelDao;
    }

    public PhotoDao getPhotoDao() {
        return photoDao;
    }

    public PhotoPodDao getPhotoPodDao() {
        return photoPodDao;
    }

    public PodDao getPodDao() {
        return podDao;
    }

    public PodJobDao getPodJobDao() {
        return podJobDao;
    }

    public PodJobMetadataDao getPodJobMetadataDao() {
        return podJobMetadataDao;
    }

    public PodJobMetadataGrabDao getPodJobMetadataGrabDao() {
        return podJobMetadataGrabDao;
    }

    public PodJobMetadataLineDao getPodJobMetadataLineDao() {
        return podJobMetadataLineDao;
    }

    public PodJobParcelDao getPodJobParcelDao() {
        return podJobParcelDao;
    }

    public RescheduleDao getRescheduleDao() {
        return rescheduleDao;
    }

    public RouteDao getRouteDao() {
        return routeDao;
    }

    public ScanDao getScanDao() {
        return scanDao;
    }

    public WaypointDao getWaypointDao() {
        return waypointDao;
    }

    /**
     * Returns the last of the 26 DAOs, which is also the last one registered in the constructor.
     */
    public WaypointSettingDao getWaypointSettingDao() {
        return waypointSettingDao;
    }

}
