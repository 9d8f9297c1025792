/*
 * Loads one page of team rankings for the presenter's current date range and sort. loadPage adds
 * the page number, range, query type, sort order and, for some roles, the city to the base page
 * parameters, then sends them as a JSON body. On success it numbers the returned rows and passes
 * them with the total count to onDataLoaded. A failure goes to handleError for that page.
 */
package com.ixdevo.shouyintongagent.trade.newstores.rank;

import com.google.gson.Gson;
import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.jinjianbao.bean.response.base.data.CountListData;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.date.DateType;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.trade.newstores.rank.base.BaseStoreRankPresenter;
import com.ixdevo.shouyintongagent.util.TextDefaultUtil;
import com.ixdevo.shouyintongagent.util.ranking.RankUtils;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewStoreRankPresenter extends BaseStoreRankPresenter {

    public NewStoreRankPresenter(DateType dateType) {
        super(dateType);
    }

    @Override
    public void loadPage(final int page) {
        Map<String, Object> params = buildPageParams();
        params.put("pageNo", page);
        params.put("beginDate", dateType.getStartDate());
        params.put("endDate", dateType.getEndDate());
        // Monthly ranges are queried with type 2, daily ones with type 0
        int queryType;
        switch (dateType) {
            case THIS_MONTH:
            case LAST_MONTH:
                queryType = 2;
                break;
            case TODAY:
            case YESTERDAY:
            // Any range other than the two monthly ones is sent with type 0, including values not
            // listed here.
            default:
                queryType = 0;
                break;
        }
        params.put("type", queryType);
        // Only the order field of the active column is sent, with 2 for descending and 1 for
        // ascending. The base sort methods keep sortType at 0 or 1.
        if (sortType == 0) {
            params.put("passShopOrder", descending ? 2 : 1);
        }
        if (sortType == 1) {
            params.put("validShopOrder", descending ? 2 : 1);
        }
        // cityId is sent only for roles that TextDefaultUtil.isSpecialType accepts.
        if (TextDefaultUtil.isSpecialType(view.getBdRole())) {
            params.put("cityId", view.getCityId());
        }
        CombinePayRepository.getInstance().getPayService().getStoreTeams(RequestBody.create(MediaType.parse("application/json"),
                new Gson().toJson(params)))
                .compose(RxSchedulers.applySchedulers()).subscribe(new ResultSubscriber<DataBean<CountListData<StoreTeamItem>>>(this) {
            @Override
            protected void handleFailure(BaseView view, String resultMessage) {
                super.handleFailure(view, resultMessage);
                handleError(page);
            }

            @Override
            public void onSuccess(DataBean<CountListData<StoreTeamItem>> result) {
                // Numbering starts after the rows already shown: 0 on the first page, and for
                // example 20 when a later page loads after 20 rows are listed.
                RankUtils.assignRanks(result.getData().getList(), descending
                        , page == firstPage ? 0 : NewStoreRankPresenter.this.view.getItemCount(), result.getData().getCount());
                onDataLoaded(result.getData().getList(), page, result.getData().getCount());
            }

        });
    }
}
