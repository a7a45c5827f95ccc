/*
 * Holds the front-side result of the vehicle_license OCR call. words_result carries seven fields
 * named in Chinese, and each is typed as its own nested wrapper class with a single words string.
 * A value is read in two hops, such as getWords_result().get号牌号码().getWords(), and either hop may
 * yield null. All values stay as text; nothing here parses or checks them.
 */
package com.jalmelin.cuslib.ocr;

/**
 * Response of rest/2.0/ocr/v1/vehicle_license.
 */
public class OcrVehicleLicenseFrontBean {
    private WordsResultDTO words_result;

    public WordsResultDTO getWords_result() {
        return words_result;
    }

    public void setWords_result(WordsResultDTO words_result) {
        this.words_result = words_result;
    }

    /**
     * The seven fields are set independently, so any of them may be null while others hold values.
     * Each needs its own null check before getWords is called.
     */
    public static class WordsResultDTO {
        private u53f7u724cu53f7u7801DTO 号牌号码;
        private u4f7fu7528u6027u8d28DTO 使用性质;
        /**
         * Same field name as in OcrRoadTransportCertificateBean, but here it holds one wrapper
         * rather than a list. It is read with getWords rather than getWord.
         */
        private u8f66u8f86u7c7bu578bDTO 车辆类型;
        private u6240u6709u4ebaDTO 所有人;
        private u8f66u8f86u8bc6u522bu4ee3u53f7DTO 车辆识别代号;
        private u6ce8u518cu65e5u671fDTO 注册日期;
        private u53d1u8bc1u65e5u671fDTO 发证日期;

        public u53f7u724cu53f7u7801DTO get号牌号码() {
            return 号牌号码;
        }

        public void set号牌号码(u53f7u724cu53f7u7801DTO 号牌号码) {
            this.号牌号码 = 号牌号码;
        }

        public u4f7fu7528u6027u8d28DTO get使用性质() {
            return 使用性质;
        }

        public void set使用性质(u4f7fu7528u6027u8d28DTO 使用性质) {
            this.使用性质 = 使用性质;
        }

        public u8f66u8f86u7c7bu578bDTO get车辆类型() {
            return 车辆类型;
        }

        public void set车辆类型(u8f66u8f86u7c7bu578bDTO 车辆类型) {
            this.车辆类型 = 车辆类型;
        }

        public u6240u6709u4ebaDTO get所有人() {
            return 所有人;
        }

        public void set所有人(u6240u6709u4ebaDTO 所有人) {
            this.所有人 = 所有人;
        }

        public u8f66u8f86u8bc6u522bu4ee3u53f7DTO get车辆识别代号() {
            return 车辆识别代号;
        }

        public void set车辆识别代号(u8f66u8f86u8bc6u522bu4ee3u53f7DTO 车辆识别代号) {
            this.车辆识别代号 = 车辆识别代号;
        }

        public u6ce8u518cu65e5u671fDTO get注册日期() {
            return 注册日期;
        }

        public void set注册日期(u6ce8u518cu65e5u671fDTO 注册日期) {
            this.注册日期 = 注册日期;
        }

        public u53d1u8bc1u65e5u671fDTO get发证日期() {
            return 发证日期;
        }

        public void set发证日期(u53d1u8bc1u65e5u671fDTO 发证日期) {
            this.发证日期 = 发证日期;
        }

        public static class u53f7u724cu53f7u7801DTO {
            private String words;

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }

        public static class u4f7fu7528u6027u8d28DTO {
            private String words;

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }

        /**
         * This u8f66u8f86u7c7bu578bDTO is a nested type of its own, not the class of the same name
         * in OcrRoadTransportCertificateBean. Copying between the two beans must go through the
         * strings.
         */
        public static class u8f66u8f86u7c7bu578bDTO {
            private String words;

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }

        public static class u6240u6709u4ebaDTO {
            private String words;

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }

        public static class u8f66u8f86u8bc6u522bu4ee3u53f7DTO {
            private String words;

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }

        public static class u6ce8u518cu65e5u671fDTO {
            private String words;

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }

        /**
         * Likewise separate from the u53d1u8bc1u65e5u671fDTO in OcrRoadTransportCertificateBean.
         * Copying a value across means reading words here and calling setWord there.
         */
        public static class u53d1u8bc1u65e5u671fDTO {
            private String words;

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }
    }
}
