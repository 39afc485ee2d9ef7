/*
 * Queries the failure-reason table, whose rows form a tree through the Parent column: top-level
 * rows have a null parent, and child rows hold their parent's id. Each method opens its own
 * session and filters or sorts on the Parent, Type, Mode and Order columns. Nothing is cached
 * between calls, so every call reads the current table.
 */
package weldadex.swiftninja.base.dao;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.enums.FailureReasonJobModeAndType;
import weldadex.swiftninja.models.DaoSession;
import weldadex.swiftninja.models.FailureReason;
import weldadex.swiftninja.models.FailureReasonDao;

public class FailureReasonDaoAccess implements IFailureReasonDaoAccess {
    /**
     * Chained where clauses are combined with AND, so a row must have no parent, the DP waypoint
     * type and the delivery mode. No ordering is applied, so the rows come back in the database's
     * own order.
     */
    @Override
    public List<FailureReason> getFailureReasonParentsForDistributionPoint() {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        FailureReasonDao failureReasonDao = session.getFailureReasonDao();
        return failureReasonDao.queryBuilder()
            .where(FailureReasonDao.Properties.Parent.isNull())
            .where(FailureReasonDao.Properties.Type.eq(FailureReasonJobModeAndType.JOB_TYPE_WAYPOINT_DP.toString()))
            .where(FailureReasonDao.Properties.Mode.eq(FailureReasonJobModeAndType.JOB_MODE_DELIVERY.toString()))
            .list();
    }

    /**
     * Returns the direct children of the given parent id, sorted by Order from smallest to
     * largest. An id with no children gives an empty list. Unlike the parent query, no type or
     * mode filter is applied.
     */
    @Override
    public List<FailureReason> getFailureReasonChildrenForDistributionPointById(long id) {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        FailureReasonDao failureReasonDao = session.getFailureReasonDao();
        List<FailureReason> failureReasons = new ArrayList<>();
        return failureReasonDao.queryBuilder()
            .where(FailureReasonDao.Properties.Parent.eq(id))
            .orderAsc(FailureReasonDao.Properties.Order)
            .list();
    }

    /**
     * Reports whether the id has at least one child row. For example, it returns true when two
     * rows carry Parent equal to the id, and false when none do. The full child list is loaded and
     * counted to get this answer.
     */
    @Override
    public boolean getChildFailureReasonById(long id) {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        FailureReasonDao failureReasonDao = session.getFailureReasonDao();
        List<FailureReason> failureReasons = new ArrayList<>();
        return failureReasonDao.queryBuilder()
                .where(FailureReasonDao.Properties.Parent.eq(id))
                .orderAsc(FailureReasonDao.Properties.Order).list().size() > 0;
    }

    /**
     * Loads every failure reason, parents and children alike, sorted by Order ascending.
     */
    @Override
    public List<FailureReason> getFailureReasonsOrderAsc() {
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        FailureReasonDao failureReasonDao = session.getFailureReasonDao();
        return failureReasonDao.queryBuilder()
                .orderAsc(FailureReasonDao.Properties.Order).list();
    }

    /**
     * Runs the same query as the children lookup above: direct children of the id, sorted by Order
     * ascending.
     */
    @Override
    public List<FailureReason> getChildFailureReasonsByIdAsc(long id){
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        FailureReasonDao failureReasonDao = session.getFailureReasonDao();
        List<FailureReason> failureReasons = failureReasonDao.queryBuilder()
                .where(FailureReasonDao.Properties.Parent.eq(id))
                .orderAsc(FailureReasonDao.Properties.Order).list();
        return failureReasons;
    }

    /**
     * Returns the direct children of the id without sorting, so their order is whatever the
     * database returns.
     */
    @Override
    public List<FailureReason> getChildFailureReasonsById(long id){
        DaoSession session = NVDriverApplication.getDaoMaster().newSession();
        FailureReasonDao failureReasonDao = session.getFailureReasonDao();
        List<FailureReason> failureReasons = failureReasonDao.queryBuilder()
                .where(FailureReasonDao.Properties.Parent.eq(id)).list();
        return failureReasons;
    }
}
